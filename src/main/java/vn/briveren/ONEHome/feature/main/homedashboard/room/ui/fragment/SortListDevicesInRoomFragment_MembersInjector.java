/*
 * Writes a GridLayoutManager and a SortListDevicesAdapter into the matching fields of a
 * SortListDevicesInRoomFragment, one static method per field. Each assigns its argument unchanged,
 * so a null stays null and a later call replaces the earlier value; injectMembers sets nothing on
 * its own.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListDevicesAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SortListDevicesInRoomFragment_MembersInjector implements MembersInjector<SortListDevicesInRoomFragment> {
  @Override
  public void injectMembers(SortListDevicesInRoomFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListDevicesInRoomFragment.gridLayoutManager")
  public static void injectGridLayoutManager(SortListDevicesInRoomFragment instance,
      GridLayoutManager gridLayoutManager) {
    // Direct field write: the field must keep this name and stay reachable from this package.
    instance.gridLayoutManager = gridLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListDevicesInRoomFragment.sortAdapter")
  public static void injectSortAdapter(SortListDevicesInRoomFragment instance,
      SortListDevicesAdapter sortAdapter) {
    instance.sortAdapter = sortAdapter;
  }
}
