/*
 * Hilt entry point in the fragment component: the component implements
 * injectConnectionNoteFragment, which fills the injected members of the
 * SettingCameraConnectionNoteFragment passed to it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingCameraConnectionNoteFragment.class
)
public interface SettingCameraConnectionNoteFragment_GeneratedInjector {
  void injectConnectionNoteFragment(SettingCameraConnectionNoteFragment fragment);
}
