/*
 * Exposes KeyModule.provide() as a stateless Factory<Boolean>. create() returns one shared
 * instance, and get() always yields true.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean provide() {
    return AddRemoteDeviceViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class builds the shared instance lazily on first use of create(), and only once.
   */
  public static final class InstanceHolder {
    public static final AddRemoteDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRemoteDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static AddRemoteDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
