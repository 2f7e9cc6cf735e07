/*
 * Supplies the boolean that KeyModule.provide returns, so Dagger can add TVTemplateViewModel to
 * the view model key set.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TVTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideValue();
  }

  public static TVTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class delays creating it until create is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that yields the value without needing a factory object.
   */
  public static boolean provideValue() {
    return TVTemplateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TVTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TVTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
