/*
 * Writes a StaggeredGridLayoutManager and a HomeDevicesAdapter into the matching fields of a
 * RoomDetailsActivity, one static method per field. Each method stores its argument exactly as
 * passed, so a null argument leaves the field null and a second call overwrites the first value;
 * injectMembers assigns nothing itself.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter;

@QualifierMetadata
@DaggerGenerated
public final class RoomDetailsActivity_MembersInjector implements MembersInjector<RoomDetailsActivity> {
  @Override
  public void injectMembers(RoomDetailsActivity instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity.staggeredGridLayoutManager")
  public static void injectStaggeredGridLayoutManager(RoomDetailsActivity instance,
      StaggeredGridLayoutManager staggeredGridLayoutManager) {
    // Assigns the field directly, so the field must stay non-private and keep this name for the
    // assignment to compile.
    instance.staggeredGridLayoutManager = staggeredGridLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity.homeDevicesAdapter")
  public static void injectHomeDevicesAdapter(RoomDetailsActivity instance,
      HomeDevicesAdapter homeDevicesAdapter) {
    instance.homeDevicesAdapter = homeDevicesAdapter;
  }
}
