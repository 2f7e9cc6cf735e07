/*
 * Declares the one method a DeviceModelsFragment uses to receive its injected dependencies.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui;

public interface DeviceModelsFragment_GeneratedInjector {
  void injectDeviceModelsFragment(DeviceModelsFragment deviceModelsFragment);
}
