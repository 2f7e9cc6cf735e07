/*
 * injectMembers does nothing, so the networkExtensions field of SettingChildDeviceActivity is set
 * only when something calls the static injectNetworkExtensions, which assigns it directly.
 */
package vn.briveren.ONEHome.feature.devices.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.utils.extension.NetworkExtensions;

@QualifierMetadata
@DaggerGenerated
public final class SettingChildDeviceActivity_MembersInjector implements MembersInjector<SettingChildDeviceActivity> {
  @Override
  public void injectMembers(SettingChildDeviceActivity instance) {
    // Members are injected through the static methods below.
  }

  /**
   * Writes the field named in the annotation; the field must be reachable from this package, and a
   * null argument is stored without a check.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity.networkExtensions")
  public static void injectNetworkExtensions(SettingChildDeviceActivity instance,
      NetworkExtensions networkExtensions) {
    instance.networkExtensions = networkExtensions;
  }
}
