/*
 * Presents KeyModule.provide as a Factory<Boolean>. get() boxes the constant true returned through
 * the static provide chain, and create always returns the same stateless instance held by
 * InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SceneSwitchDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SceneSwitchDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SceneSwitchDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on its first use from create, which builds INSTANCE exactly once
   * and only when first requested.
   */
  public static final class InstanceHolder {
    public static final SceneSwitchDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneSwitchDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
