/*
 * Fills the two injected fields of BottomSheetSelectRoomOfIRFragment, the room-selection adapter
 * and the LinearLayoutManager, from providers captured at construction. injectMembers pulls one
 * value from each provider per call and passes it to the static setters, which assign the
 * fragment's fields directly. The static setters can also be called on their own with ready-made
 * values, for example in tests.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.SelectRoomForIRDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectRoomOfIRFragment_MembersInjector implements MembersInjector<BottomSheetSelectRoomOfIRFragment> {
  /**
   * Provider is read on every injectMembers call, not at construction, so values are only created
   * when a fragment is injected.
   */
  private final Provider<SelectRoomForIRDeviceAdapter> selectRoomForIRDeviceAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public BottomSheetSelectRoomOfIRFragment_MembersInjector(Provider<SelectRoomForIRDeviceAdapter> selectRoomForIRDeviceAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.selectRoomForIRDeviceAdapterProvider = selectRoomForIRDeviceAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<BottomSheetSelectRoomOfIRFragment> create(Provider<SelectRoomForIRDeviceAdapter> selectRoomForIRDeviceAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new BottomSheetSelectRoomOfIRFragment_MembersInjector(selectRoomForIRDeviceAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetSelectRoomOfIRFragment instance) {
    // Each call asks the providers again, so whether a fragment gets a new adapter and layout
    // manager or shared ones depends on how those bindings are scoped.
    injectSelectRoomForIRDeviceAdapter(instance, selectRoomForIRDeviceAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment.selectRoomForIRDeviceAdapter")
  public static void injectSelectRoomForIRDeviceAdapter(BottomSheetSelectRoomOfIRFragment instance, SelectRoomForIRDeviceAdapter selectRoomForIRDeviceAdapter) {
    // Plain field write, so the fragment's field must stay non-private and reachable from this
    // package; making it private would stop this assignment from compiling.
    instance.selectRoomForIRDeviceAdapter = selectRoomForIRDeviceAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetSelectRoomOfIRFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
