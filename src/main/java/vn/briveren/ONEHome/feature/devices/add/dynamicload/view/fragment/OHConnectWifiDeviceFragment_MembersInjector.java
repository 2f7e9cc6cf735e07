/*
 * Holds the field setter for tuyaManager on OHConnectWifiDeviceFragment. The instance method
 * injectMembers throws UnsupportedOperationException, so values reach the fragment only through
 * the static setter.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;

@QualifierMetadata
@DaggerGenerated
public final class OHConnectWifiDeviceFragment_MembersInjector implements MembersInjector<OHConnectWifiDeviceFragment> {
  // Only the static field injector below is used; this instance has no providers.
  @Override
  public void injectMembers(OHConnectWifiDeviceFragment instance) {
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectWifiDeviceFragment.tuyaManager")
  public static void injectTuyaManager(OHConnectWifiDeviceFragment instance, TuyaManager tuyaManager) {
    instance.tuyaManager = tuyaManager;
  }
}
