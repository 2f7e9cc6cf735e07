/*
 * Hilt entry point in the fragment component: the component implements
 * injectLowBatteryThresholdBottomSheet, which fills the injected members of the
 * SettingLowBatteryThresholdBottomSheet passed to it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingLowBatteryThresholdBottomSheet.class
)
public interface SettingLowBatteryThresholdBottomSheet_GeneratedInjector {
  void injectLowBatteryThresholdBottomSheet(SettingLowBatteryThresholdBottomSheet fragment);
}
