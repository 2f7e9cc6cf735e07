package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.RoomAdapter;

/**
 * Static setters that assign RoomFragment's linear layout manager and room adapter. They write the
 * fields directly, so those fields must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class RoomFragment_MembersInjector implements MembersInjector<RoomFragment> {
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment.layoutManager")
  public static void injectLayoutManager(RoomFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment.adapter")
  public static void injectAdapter(RoomFragment instance, RoomAdapter adapter) {
    instance.adapter = adapter;
  }
}
