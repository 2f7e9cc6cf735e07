package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.AddRemoteDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceForIrActivity_MembersInjector implements MembersInjector<AddRemoteDeviceForIrActivity> {
  @Override
  public void injectMembers(AddRemoteDeviceForIrActivity instance) {
  }

  /**
   * Assigns the adapter field directly. The field must stay non-private and keep the name recorded
   * in the signature string.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity.adapter")
  public static void injectAdapter(AddRemoteDeviceForIrActivity instance,
      AddRemoteDeviceAdapter adapter) {
    instance.adapter = adapter;
  }
}
