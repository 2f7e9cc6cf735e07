package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;

/**
 * Each static method writes one field directly, so these fields must stay non-private, and
 * repeated calls overwrite them.
 */
@QualifierMetadata
@DaggerGenerated
public final class OHResetDeviceFragment_MembersInjector implements MembersInjector<OHResetDeviceFragment> {
  // Only the static field injectors below are used; this instance has no providers.
  @Override
  public void injectMembers(OHResetDeviceFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * The method name differs from the field. The signature string ties it to linearLayoutManager
   * and must track renames.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment.linearLayoutManager")
  public static void injectLayoutManager(OHResetDeviceFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * The signature string, not the method name, binds this to resetDeviceInstructionAdapter.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment.resetDeviceInstructionAdapter")
  public static void injectInstructionAdapter(OHResetDeviceFragment instance,
      ResetDeviceInstructionAdapter resetDeviceInstructionAdapter) {
    instance.resetDeviceInstructionAdapter = resetDeviceInstructionAdapter;
  }

  /**
   * No null check; whatever is passed replaces the current tuyaManager.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment.tuyaManager")
  public static void injectTuyaManager(OHResetDeviceFragment instance, TuyaManager tuyaManager) {
    instance.tuyaManager = tuyaManager;
  }
}
