/*
 * Supplies the boolean from KeyModule.provide() as a Dagger factory. Since the factory holds no
 * state, every create() call returns one shared instance, and each get() boxes the same true
 * value.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPairGatewayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OHPairGatewayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OHPairGatewayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the holder idiom: the JVM builds INSTANCE on the first create() call, exactly once and
   * thread-safely, during class initialization.
   */
  public static final class InstanceHolder {
    public static final OHPairGatewayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OHPairGatewayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
