/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * and get() forwards to the module's static method, so every call returns true.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel;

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
public final class TemperatureSensorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // A lazily loaded holder class supplies the single instance. This is safe because the factory
  // carries no state.
  public static TemperatureSensorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemperatureSensorViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class, and with it the singleton, only on first access, which
  // happens through create().
  public static final class InstanceHolder {
    public static final TemperatureSensorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemperatureSensorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
