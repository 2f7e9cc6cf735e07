/*
 * Hilt entry point in the fragment component: the component implements injectBellFragment, which
 * fills the injected members of the SettingCameraBellFragment it receives.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingCameraBellFragment.class
)
public interface SettingCameraBellFragment_GeneratedInjector {
  void injectBellFragment(SettingCameraBellFragment fragment);
}
