/*
 * Declares the one method a DeviceModelsFragment uses to receive its injected dependencies.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceModelsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceModelsFragment_GeneratedInjector {
  void injectDeviceModelsFragment(DeviceModelsFragment deviceModelsFragment);
}
