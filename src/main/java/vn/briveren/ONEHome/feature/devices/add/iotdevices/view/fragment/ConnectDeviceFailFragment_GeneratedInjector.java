/*
 * Hilt entry point in the fragment component. Calling injectConnectDeviceFailFragment on that
 * component fills the injected fields of the given ConnectDeviceFailFragment.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ConnectDeviceFailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectDeviceFailFragment_GeneratedInjector {
  void injectConnectDeviceFailFragment(ConnectDeviceFailFragment connectDeviceFailFragment);
}
