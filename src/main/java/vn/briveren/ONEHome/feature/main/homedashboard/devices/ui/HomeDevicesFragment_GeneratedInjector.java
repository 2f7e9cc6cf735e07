/*
 * Entry point, installed in the fragment component, through which Hilt_HomeDevicesFragment.inject
 * fills HomeDevicesFragment's fields.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeDevicesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeDevicesFragment_GeneratedInjector {
  void inject(HomeDevicesFragment homeDevicesFragment);
}
