/*
 * Fills three fields of OHResetDeviceFragment: the instruction adapter, the list layout manager
 * and the TuyaManager. create() and the constructor keep one provider per field. injectMembers
 * asks each provider in turn and passes each value to its static setter. The setters write the
 * fragment's fields directly and can also be called one at a time.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter;
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager;

@QualifierMetadata
@DaggerGenerated
public final class OHResetDeviceFragment_MembersInjector implements MembersInjector<OHResetDeviceFragment> {
  /**
   * Queried once per injectMembers call for the adapter placed in resetDeviceInstructionAdapter.
   */
  private final Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider;

  /**
   * Provides the layout manager stored in linearLayoutManager. A RecyclerView can use a given
   * LinearLayoutManager instance only once, so the scope of this provider matters if the fragment
   * is recreated.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Supplies the value for the tuyaManager field.
   */
  private final Provider<TuyaManager> tuyaManagerProvider;

  public OHResetDeviceFragment_MembersInjector(Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<TuyaManager> tuyaManagerProvider) {
    this.resetDeviceInstructionAdapterProvider = resetDeviceInstructionAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.tuyaManagerProvider = tuyaManagerProvider;
  }

  public static MembersInjector<OHResetDeviceFragment> create(Provider<ResetDeviceInstructionAdapter> resetDeviceInstructionAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<TuyaManager> tuyaManagerProvider) {
    return new OHResetDeviceFragment_MembersInjector(resetDeviceInstructionAdapterProvider, linearLayoutManagerProvider, tuyaManagerProvider);
  }

  @Override
  public void injectMembers(OHResetDeviceFragment instance) {
    // Fields are set in the order adapter, layout manager, manager. If a provider throws, the
    // fields after it are left unset.
    injectResetDeviceInstructionAdapter(instance, resetDeviceInstructionAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectTuyaManager(instance, tuyaManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment.resetDeviceInstructionAdapter")
  public static void injectResetDeviceInstructionAdapter(OHResetDeviceFragment instance, ResetDeviceInstructionAdapter resetDeviceInstructionAdapter) {
    instance.resetDeviceInstructionAdapter = resetDeviceInstructionAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(OHResetDeviceFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment.tuyaManager")
  public static void injectTuyaManager(OHResetDeviceFragment instance, TuyaManager tuyaManager) {
    instance.tuyaManager = tuyaManager;
  }
}
