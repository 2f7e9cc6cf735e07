/*
 * Dagger factory for KeyModule's key-set entry. It is a single shared instance, created when
 * InstanceHolder is first loaded, and every get() returns true.
 */
package vn.briveren.ONEHome.feature.devices.gateway.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GatewayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns the same instance rather than a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GatewayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class-loading holder: INSTANCE is built the first time create() reads it.
   */
  public static final class InstanceHolder {
    public static final GatewayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GatewayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
