/*
 * Keeps RoomDashBoardViewModel's fully qualified name as a string so a lazy class map key can name
 * the class without loading it. @IdentifierNameString lets a shrinker that renames the class
 * rewrite this string as well.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RoomDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel";
}
