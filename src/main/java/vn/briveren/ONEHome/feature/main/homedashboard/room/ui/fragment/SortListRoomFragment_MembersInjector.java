package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListAdapter;

/**
 * Assigns SortListRoomFragment's linear layout manager and sort adapter by direct field writes, so
 * those fields must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class SortListRoomFragment_MembersInjector implements MembersInjector<SortListRoomFragment> {
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment.layoutManager")
  public static void injectLayoutManager(SortListRoomFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment.adapter")
  public static void injectAdapter(SortListRoomFragment instance, SortListAdapter adapter) {
    instance.adapter = adapter;
  }
}
