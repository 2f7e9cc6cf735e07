/*
 * Wraps KeyModule.provide as a Factory<Boolean>. get() boxes the constant true returned through
 * the static provide chain, and create returns one shared instance because the factory carries no
 * state.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListSceneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access from create, so INSTANCE is created only once and only when first
   * requested.
   */
  public static final class InstanceHolder {
    public static final ListSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
