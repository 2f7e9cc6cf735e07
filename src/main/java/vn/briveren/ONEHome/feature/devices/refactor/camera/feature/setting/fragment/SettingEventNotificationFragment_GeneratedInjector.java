/*
 * Hilt entry point in the fragment component: the component implements
 * injectEventNotificationFragment, which fills the injected members of the
 * SettingEventNotificationFragment passed to it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingEventNotificationFragment.class
)
public interface SettingEventNotificationFragment_GeneratedInjector {
  void injectEventNotificationFragment(SettingEventNotificationFragment fragment);
}
