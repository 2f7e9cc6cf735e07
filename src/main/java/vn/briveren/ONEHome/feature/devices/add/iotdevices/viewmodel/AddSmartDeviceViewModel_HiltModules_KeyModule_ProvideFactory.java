/*
 * Supplies KeyModule's boolean to Dagger: get() delegates to the static provide(), which returns
 * the module's constant true. create() hands out one shared instance.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddSmartDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddSmartDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddSmartDeviceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until create() first touches it, under JVM
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final AddSmartDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSmartDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
