/*
 * Dagger factory for KeyModule's Boolean map value. get() goes through provideKeySetValue() to
 * KeyModule.provide(), so every call yields true.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartPlugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static SmartPlugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance. The nested holder class creates it lazily, when
    // create() first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySetValue() {
    return SmartPlugViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SmartPlugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartPlugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
