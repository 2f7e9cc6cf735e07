/*
 * Writes a LinearLayoutManager and a SortListAdapter into the matching fields of a
 * SortListRoomFragment, one static method per field. Each stores its argument unchanged, null
 * included, and a repeat call overwrites the earlier value; injectMembers assigns nothing itself.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SortListRoomFragment_MembersInjector implements MembersInjector<SortListRoomFragment> {
  @Override
  public void injectMembers(SortListRoomFragment instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment.linearlayoutManager")
  public static void injectLinearlayoutManager(SortListRoomFragment instance,
      LinearLayoutManager linearlayoutManager) {
    // Direct assignment, so the field must stay non-private under this exact name.
    instance.linearlayoutManager = linearlayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment.sortAdapter")
  public static void injectSortAdapter(SortListRoomFragment instance, SortListAdapter sortAdapter) {
    instance.sortAdapter = sortAdapter;
  }
}
