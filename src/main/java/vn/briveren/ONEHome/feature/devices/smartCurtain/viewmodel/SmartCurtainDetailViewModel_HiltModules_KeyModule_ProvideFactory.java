/*
 * Supplies the boolean for SmartCurtainDetailViewModel's key-set map entry by delegating to
 * KeyModule.provide, which returns true.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartCurtainDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out the one shared instance from InstanceHolder, built when that holder class is first
   * loaded.
   */
  public static SmartCurtainDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartCurtainDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SmartCurtainDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartCurtainDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
