/*
 * Exposes KeyModule's always-true map entry as a Factory. Both get and the static provide forward
 * to KeyModule.provide. create returns one shared instance, which holds no state.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHPairVNPTCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OHPairVNPTCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OHPairVNPTCameraViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first reads it, through the
   * JVM's lazy class initialisation.
   */
  public static final class InstanceHolder {
    public static final OHPairVNPTCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OHPairVNPTCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
