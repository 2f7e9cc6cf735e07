/*
 * Exposes KeyModule's key flag as a Dagger Factory<Boolean>. Both get() and provideKey() end in
 * provideViewModelKeyFlag(), and create() hands out one shared stateless instance.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provideKey() into a Boolean.
    return provideKey();
  }

  public static RoomDashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKey() {
    return RoomDashBoardViewModel_HiltModules.KeyModule.provideViewModelKeyFlag();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
   * class initialisation runs once, so every create() call returns the same object.
   */
  public static final class InstanceHolder {
    public static final RoomDashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomDashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
