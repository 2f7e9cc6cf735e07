/*
 * Entry point in the activity component. Hilt_AddMultiRoomActivity casts the object from
 * generatedComponent() to this interface and calls injectAddMultiRoomActivity to fill the
 * activity's fields.
 */
package vn.briveren.ONEHome.feature.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMultiRoomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMultiRoomActivity_GeneratedInjector {
  void injectAddMultiRoomActivity(AddMultiRoomActivity addMultiRoomActivity);
}
