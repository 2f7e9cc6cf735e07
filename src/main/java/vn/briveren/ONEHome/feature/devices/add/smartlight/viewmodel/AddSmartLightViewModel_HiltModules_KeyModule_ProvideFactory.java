/*
 * Supplies the Boolean value for KeyModule's key-set entry by delegating to KeyModule.provide,
 * which returns true. create always hands back the one stateless instance held in InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddSmartLightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddSmartLightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance holds no state, so one shared instance is enough for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddSmartLightViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used. That happens on the first call to create, and Java
     * class initialization makes the creation thread-safe.
     */
    static final AddSmartLightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSmartLightViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
