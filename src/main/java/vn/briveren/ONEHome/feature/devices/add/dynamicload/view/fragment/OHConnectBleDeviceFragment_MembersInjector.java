/*
 * Fills the adapterListIR field of OHConnectBleDeviceFragment from a provider. The static create
 * builds the injector. injectMembers takes one adapter from the provider per call and passes it to
 * the static field setter, which can also be called on its own.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.ListDevicesIRBluetoothAdapter;

@QualifierMetadata
@DaggerGenerated
public final class OHConnectBleDeviceFragment_MembersInjector implements MembersInjector<OHConnectBleDeviceFragment> {
  /**
   * Asked again on each injectMembers call, so whether each fragment gets a new adapter depends on
   * how the provider is scoped.
   */
  private final Provider<ListDevicesIRBluetoothAdapter> adapterListIRProvider;

  public OHConnectBleDeviceFragment_MembersInjector(Provider<ListDevicesIRBluetoothAdapter> adapterListIRProvider) {
    this.adapterListIRProvider = adapterListIRProvider;
  }

  public static MembersInjector<OHConnectBleDeviceFragment> create(Provider<ListDevicesIRBluetoothAdapter> adapterListIRProvider) {
    return new OHConnectBleDeviceFragment_MembersInjector(adapterListIRProvider);
  }

  @Override
  public void injectMembers(OHConnectBleDeviceFragment instance) {
    injectAdapterListIR(instance, adapterListIRProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectBleDeviceFragment.adapterListIR")
  public static void injectAdapterListIR(OHConnectBleDeviceFragment instance, ListDevicesIRBluetoothAdapter adapterListIR) {
    instance.adapterListIR = adapterListIR;
  }
}
