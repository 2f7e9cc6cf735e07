/*
 * Hilt entry point in the fragment component: the component implements
 * injectBatteryManagementFragment, which fills the injected members of the
 * SettingCameraBatteryManagementFragment passed to it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingCameraBatteryManagementFragment.class
)
public interface SettingCameraBatteryManagementFragment_GeneratedInjector {
  void injectBatteryManagementFragment(SettingCameraBatteryManagementFragment fragment);
}
