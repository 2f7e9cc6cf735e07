/*
 * Hilt entry point in the fragment component: the component implements injectImageModeFragment,
 * which fills the injected members of the SettingCameraImageModeFragment passed to it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingCameraImageModeFragment.class
)
public interface SettingCameraImageModeFragment_GeneratedInjector {
  void injectImageModeFragment(SettingCameraImageModeFragment fragment);
}
