/*
 * Declares the Hilt entry point in the fragment component through which
 * Hilt_CommandLearningFanRemoteFragment.inject has CommandLearningFanRemoteFragment's members
 * filled in from its component.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommandLearningFanRemoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommandLearningFanRemoteFragment_GeneratedInjector {
  void injectCommandLearningFanRemoteFragment(
      CommandLearningFanRemoteFragment commandLearningFanRemoteFragment);
}
