/*
 * Hilt entry point installed in the activity component, letting that component set the injected
 * members of DetailNotificationFirmwareActivity.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailNotificationFirmwareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailNotificationFirmwareActivity_GeneratedInjector {
  /**
   * Receives the activity itself and fills it in place, with no return value.
   */
  void injectDetailNotificationFirmwareActivity(
      DetailNotificationFirmwareActivity detailNotificationFirmwareActivity);
}
