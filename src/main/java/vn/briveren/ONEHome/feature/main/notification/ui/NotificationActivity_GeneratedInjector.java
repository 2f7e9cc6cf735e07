/*
 * Entry-point interface installed in ActivityComponent; Hilt_NotificationActivity casts its
 * component to this type and calls injectActivity once to fill the activity's injected members.
 */
package vn.briveren.ONEHome.feature.main.notification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  void injectActivity(NotificationActivity activity);
}
