/*
 * Fragment-component entry point through which Hilt_SettingOutputDevicesFragment injects
 * SettingOutputDevicesFragment's fields on attach.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingOutputDevicesFragment.class
)
public interface SettingOutputDevicesFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, because inject() in the base class checks its
   * injected flag.
   */
  void inject(SettingOutputDevicesFragment settingOutputDevicesFragment);
}
