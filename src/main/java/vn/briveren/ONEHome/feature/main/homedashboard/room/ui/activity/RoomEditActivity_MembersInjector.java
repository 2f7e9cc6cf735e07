/*
 * Writes a LinearLayoutManager and a DeviceInEditRoomAdapter into the matching fields of a
 * RoomEditActivity, one static method per field. Each method stores its argument as given, so null
 * stays null and a repeat call replaces the earlier value; injectMembers assigns nothing.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInEditRoomAdapter;

@QualifierMetadata
@DaggerGenerated
public final class RoomEditActivity_MembersInjector implements MembersInjector<RoomEditActivity> {
  @Override
  public void injectMembers(RoomEditActivity instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomEditActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(RoomEditActivity instance,
      LinearLayoutManager linearLayoutManager) {
    // A direct field write, so renaming the field or making it private breaks this line and the
    // field name in the annotation above.
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomEditActivity.deviceAdapter")
  public static void injectDeviceAdapter(RoomEditActivity instance,
      DeviceInEditRoomAdapter deviceAdapter) {
    instance.deviceAdapter = deviceAdapter;
  }
}
