/*
 * Holds NotificationViewModel's qualified class name as the string key for KeyModule's provide
 * entry in the lazy class-keyed map.
 */
package vn.briveren.ONEHome.feature.main.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's qualified class name, or the provided key will not line up with
   * the class.
   */
  public static String NotificationViewModel = "vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel";
}
