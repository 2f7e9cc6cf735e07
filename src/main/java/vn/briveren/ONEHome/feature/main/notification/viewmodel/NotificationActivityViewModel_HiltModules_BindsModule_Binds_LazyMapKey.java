/*
 * Holds NotificationActivityViewModel's fully qualified class name as a string, the form its lazy
 * class map key takes, so the map can be keyed by name rather than by a loaded class.
 */
package vn.briveren.ONEHome.feature.main.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's qualified class name for the map key to match it.
   */
  public static String NotificationActivityViewModel = "vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel";
}
