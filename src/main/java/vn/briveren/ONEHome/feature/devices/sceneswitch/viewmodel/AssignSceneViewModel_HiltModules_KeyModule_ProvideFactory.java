/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get() boxes the constant true that comes back
 * through the static provide chain, and create hands out one shared instance because the factory
 * holds no state.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssignSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssignSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssignSceneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on its first access from create, so INSTANCE is built once and
   * only when it is first needed.
   */
  public static final class InstanceHolder {
    public static final AssignSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
