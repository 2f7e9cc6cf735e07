/*
 * Hilt entry point in the fragment component: the component implements injectOnvifFragment, which
 * fills the injected members of the SettingOnvifFragment it receives.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingOnvifFragment.class
)
public interface SettingOnvifFragment_GeneratedInjector {
  void injectOnvifFragment(SettingOnvifFragment fragment);
}
