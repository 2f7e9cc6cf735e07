/*
 * Holds the view model's fully qualified class name as a string for the BindsModule lazy class
 * key; @IdentifierNameString lets code shrinkers rewrite the string when they rename the class.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DetailNotificationCameraDetectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel";
}
