/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> through a single holder instance. get()
 * boxes the result of provideLazyKey on each call.
 */
package vn.briveren.ONEHome.feature.devices.lighting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailLightingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideLazyKey();
  }

  public static DetailLightingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Being static, this lets a component obtain the key value without a factory object. It always
  // returns true, since provide() has no other branch.
  public static boolean provideLazyKey() {
    return DetailLightingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DetailLightingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailLightingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
