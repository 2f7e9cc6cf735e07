/*
 * Wraps KeyModule's key flag as a Dagger Factory<Boolean>. Both get() and provideKey() return
 * provideViewModelKeyFlag(), and create() returns one shared stateless instance.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into the Boolean that Factory requires.
    return provideKey();
  }

  public static RoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKey() {
    return RoomViewModel_HiltModules.KeyModule.provideViewModelKeyFlag();
  }

  /**
   * INSTANCE is built when create() first loads this holder class, and after that every call
   * returns that same object.
   */
  public static final class InstanceHolder {
    public static final RoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
