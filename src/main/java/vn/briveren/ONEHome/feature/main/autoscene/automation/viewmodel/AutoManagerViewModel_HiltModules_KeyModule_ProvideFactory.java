/*
 * Dagger factory for the KeyModule map entry. Both get and the static provide delegate to
 * KeyModule.provide, which always returns true.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single factory when create first touches it, and every later call
   * shares that instance. Sharing one instance works because the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final AutoManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
