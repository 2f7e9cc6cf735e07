/*
 * Holds the view model's fully qualified class name as a string for the KeyModule lazy class key,
 * so shrinkers can keep the name and the renamed class in step.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DetailNotificationCameraDetectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel";
}
