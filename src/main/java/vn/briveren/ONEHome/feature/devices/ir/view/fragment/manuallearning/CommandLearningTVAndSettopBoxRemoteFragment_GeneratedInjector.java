/*
 * Declares the Hilt entry point in the fragment component that
 * Hilt_CommandLearningTVAndSettopBoxRemoteFragment.inject casts its component to, so
 * CommandLearningTVAndSettopBoxRemoteFragment receives its injected members.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommandLearningTVAndSettopBoxRemoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommandLearningTVAndSettopBoxRemoteFragment_GeneratedInjector {
  void injectCommandLearningTVAndSettopBoxRemoteFragment(
      CommandLearningTVAndSettopBoxRemoteFragment commandLearningTVAndSettopBoxRemoteFragment);
}
