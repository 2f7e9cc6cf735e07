/*
 * Keeps RoomViewModel's fully qualified name as a string for a lazy class map key.
 * @IdentifierNameString lets a class-renaming shrinker update it.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RoomViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel";
}
