/*
 * Declares the entry point through which the fragment-level component fills a
 * SortListDevicesInRoomFragment's fields; Hilt_SortListDevicesInRoomFragment calls it once, from
 * inject.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortListDevicesInRoomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortListDevicesInRoomFragment_GeneratedInjector {
  void injectSortListDevicesInRoomFragment(SortListDevicesInRoomFragment sortListDevicesInRoomFragment);
}
