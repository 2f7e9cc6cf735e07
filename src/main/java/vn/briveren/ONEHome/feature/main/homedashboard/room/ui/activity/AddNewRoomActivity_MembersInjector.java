/*
 * Fills the four injected fields of AddNewRoomActivity from stored providers. The constructor and
 * create() only keep the providers, so no value is fetched until injectMembers runs. injectMembers
 * calls each provider once and passes the result to a static setter that writes the field
 * directly. The static setters can also be called on their own with ready-made objects, which is
 * how MoveDevicesActivity_MembersInjector reuses BaseActivity_MembersInjector's setters.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.home.adapter.AddMultiRoomAdapter;
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInEditRoomAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddNewRoomActivity_MembersInjector implements MembersInjector<AddNewRoomActivity> {
  private final Provider<AddMultiRoomAdapter> roomAdapterProvider;

  /**
   * The two layout-manager fields come from separate providers of the same type. A RecyclerView
   * layout manager can be attached to only one list at a time, so each list needs its own
   * instance.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerForListRoomNameProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerForListDeviceProvider;

  private final Provider<DeviceInEditRoomAdapter> listDeviceSelectedAdapterProvider;

  public AddNewRoomActivity_MembersInjector(Provider<AddMultiRoomAdapter> roomAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerForListRoomNameProvider, Provider<LinearLayoutManager> linearLayoutManagerForListDeviceProvider, Provider<DeviceInEditRoomAdapter> listDeviceSelectedAdapterProvider) {
    this.roomAdapterProvider = roomAdapterProvider;
    this.linearLayoutManagerForListRoomNameProvider = linearLayoutManagerForListRoomNameProvider;
    this.linearLayoutManagerForListDeviceProvider = linearLayoutManagerForListDeviceProvider;
    this.listDeviceSelectedAdapterProvider = listDeviceSelectedAdapterProvider;
  }

  public static MembersInjector<AddNewRoomActivity> create(Provider<AddMultiRoomAdapter> roomAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerForListRoomNameProvider, Provider<LinearLayoutManager> linearLayoutManagerForListDeviceProvider, Provider<DeviceInEditRoomAdapter> listDeviceSelectedAdapterProvider) {
    return new AddNewRoomActivity_MembersInjector(roomAdapterProvider, linearLayoutManagerForListRoomNameProvider, linearLayoutManagerForListDeviceProvider, listDeviceSelectedAdapterProvider);
  }

  /**
   * Runs the four setters in field order, and each one asks its provider again. Injecting the same
   * activity twice replaces the fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(AddNewRoomActivity instance) {
    injectRoomAdapter(instance, roomAdapterProvider.get());
    injectLinearLayoutManagerForListRoomName(instance, linearLayoutManagerForListRoomNameProvider.get());
    injectLinearLayoutManagerForListDevice(instance, linearLayoutManagerForListDeviceProvider.get());
    injectListDeviceSelectedAdapter(instance, listDeviceSelectedAdapterProvider.get());
  }

  /**
   * The annotation names the target field, and the setter assigns it directly, so the field must
   * stay non-private in AddNewRoomActivity. There is no null check, so a null argument simply
   * leaves the field null.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity.roomAdapter")
  public static void injectRoomAdapter(AddNewRoomActivity instance, AddMultiRoomAdapter roomAdapter) {
    instance.roomAdapter = roomAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity.linearLayoutManagerForListRoomName")
  public static void injectLinearLayoutManagerForListRoomName(AddNewRoomActivity instance, LinearLayoutManager linearLayoutManagerForListRoomName) {
    instance.linearLayoutManagerForListRoomName = linearLayoutManagerForListRoomName;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity.linearLayoutManagerForListDevice")
  public static void injectLinearLayoutManagerForListDevice(AddNewRoomActivity instance, LinearLayoutManager linearLayoutManagerForListDevice) {
    instance.linearLayoutManagerForListDevice = linearLayoutManagerForListDevice;
  }

  /**
   * This is the last setter; nothing here checks the value, so the adapter arrives exactly as the
   * provider produced it.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity.listDeviceSelectedAdapter")
  public static void injectListDeviceSelectedAdapter(AddNewRoomActivity instance, DeviceInEditRoomAdapter listDeviceSelectedAdapter) {
    instance.listDeviceSelectedAdapter = listDeviceSelectedAdapter;
  }
}
