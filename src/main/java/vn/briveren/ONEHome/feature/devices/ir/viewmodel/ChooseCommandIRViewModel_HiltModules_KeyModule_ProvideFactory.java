/*
 * Supplies the Boolean map entry for ChooseCommandIRViewModel's key module. get delegates to
 * provideEnabled, which returns whatever ChooseCommandIRViewModel_HiltModules.KeyModule.provide()
 * returns. create hands out one shared instance kept in InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseCommandIRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ChooseCommandIRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ChooseCommandIRViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This nested holder class means INSTANCE is only built when create first reads it, because Java
   * initializes a class on first use.
   */
  public static final class InstanceHolder {
    public static final ChooseCommandIRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCommandIRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
