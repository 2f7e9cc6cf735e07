package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.ListDevicesIRBluetoothAdapter;

@QualifierMetadata
@DaggerGenerated
public final class OHConnectBleDeviceFragment_MembersInjector implements MembersInjector<OHConnectBleDeviceFragment> {
  // Only the static field injector below is used; this instance has no providers.
  @Override
  public void injectMembers(OHConnectBleDeviceFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * The signature string must name the field exactly, and renaming adapterListIR means updating
   * it. The direct write keeps the field non-private, and a repeat call overwrites it.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment.adapterListIR")
  public static void injectAdapter(OHConnectBleDeviceFragment instance,
      ListDevicesIRBluetoothAdapter adapterListIR) {
    instance.adapterListIR = adapterListIR;
  }
}
