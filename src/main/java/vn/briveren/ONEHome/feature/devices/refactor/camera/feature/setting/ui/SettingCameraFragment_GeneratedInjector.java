/*
 * Hilt entry point in FragmentComponent that Hilt_SettingCameraFragment.inject() casts the
 * component to, so that it can inject the fragment's fields.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingCameraFragment_GeneratedInjector {
  void injectFragment(SettingCameraFragment settingCameraFragment);
}
