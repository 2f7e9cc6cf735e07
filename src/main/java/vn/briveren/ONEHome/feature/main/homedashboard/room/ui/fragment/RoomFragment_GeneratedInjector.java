/*
 * Declares the hook through which the fragment-level component fills a RoomFragment's fields;
 * Hilt_RoomFragment casts that component to this interface inside inject.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomFragment_GeneratedInjector {
  void injectRoomFragment(RoomFragment roomFragment);
}
