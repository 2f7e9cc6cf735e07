/*
 * Stores RoomDashBoardViewModel's fully qualified name for the KeyModule's lazy class key.
 * @IdentifierNameString lets a class-renaming shrinker update the string to match.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RoomDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel";
}
