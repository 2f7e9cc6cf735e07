/*
 * Declares the entry point that Hilt_RoomDetailsActivity.inject() reaches by casting the activity
 * component. It is installed in ActivityComponent and takes the activity whose fields it fills.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomDetailsActivity_GeneratedInjector {
  void injectRoomDetailsActivity(RoomDetailsActivity roomDetailsActivity);
}
