/*
 * Supplies KeyModule's true marker as a Dagger Factory. get() and the static provide() both
 * delegate to KeyModule.provide().
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteAddLightingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteAddLightingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance rather than a new one, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteAddLightingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on first access, so INSTANCE is created only when
   * create() is first called.
   */
  public static final class InstanceHolder {
    static final CompleteAddLightingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteAddLightingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
