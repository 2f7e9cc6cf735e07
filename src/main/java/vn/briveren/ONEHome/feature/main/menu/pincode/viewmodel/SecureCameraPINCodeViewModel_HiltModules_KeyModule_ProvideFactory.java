/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so the key-set entry can be supplied
 * through the provider interface. The factory holds no state, so create() always hands back the
 * one shared instance.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureCameraPINCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecureCameraPINCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecureCameraPINCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates INSTANCE only when InstanceHolder is first loaded, which happens on
   * the first create() call.
   */
  public static final class InstanceHolder {
    public static final SecureCameraPINCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureCameraPINCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
