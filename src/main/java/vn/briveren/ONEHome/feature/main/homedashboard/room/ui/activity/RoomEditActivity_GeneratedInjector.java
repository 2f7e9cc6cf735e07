/*
 * Declares the single entry point through which the activity-level component fills a
 * RoomEditActivity's fields; installing it in ActivityComponent ties injection to that activity's
 * component.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomEditActivity_GeneratedInjector {
  void injectRoomEditActivity(RoomEditActivity roomEditActivity);
}
