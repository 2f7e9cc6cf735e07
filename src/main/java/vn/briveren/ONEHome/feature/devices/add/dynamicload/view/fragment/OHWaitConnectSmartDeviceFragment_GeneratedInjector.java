/*
 * Entry point on the fragment component. Hilt_OHWaitConnectSmartDeviceFragment.inject() casts to
 * it to inject the smart-device waiting fragment.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OHWaitConnectSmartDeviceFragment.class
)
@GeneratedEntryPoint
public interface OHWaitConnectSmartDeviceFragment_GeneratedInjector {
  void inject(OHWaitConnectSmartDeviceFragment fragment);
}
