/*
 * Declares the entry point through which the fragment-level component fills a
 * SortListRoomFragment's fields; Hilt_SortListRoomFragment calls it inside inject.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortListRoomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortListRoomFragment_GeneratedInjector {
  void injectSortListRoomFragment(SortListRoomFragment sortListRoomFragment);
}
