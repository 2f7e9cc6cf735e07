/*
 * Hilt entry point in the fragment component: the component implements injectMemoryCardFragment,
 * which fills the injected members of the SettingMemoryCardFragment it receives.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingMemoryCardFragment.class
)
public interface SettingMemoryCardFragment_GeneratedInjector {
  void injectMemoryCardFragment(SettingMemoryCardFragment fragment);
}
