/*
 * Exposes KeyModule.provide as a Dagger factory: get and newInstance both return the constant true
 * from provide, and create returns the single shared factory from InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive boolean from newInstance into the Boolean that
    // Factory<Boolean> requires.
    return newInstance();
  }

  public static AirConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    return AirConditionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AirConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
