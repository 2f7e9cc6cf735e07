/*
 * Hilt entry point in the fragment component: the component implements injectRecordFragment, which
 * fills the injected members of the SettingCameraRecordFragment it receives.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingCameraRecordFragment.class
)
public interface SettingCameraRecordFragment_GeneratedInjector {
  void injectRecordFragment(SettingCameraRecordFragment fragment);
}
