/*
 * Supplies the key-set entry for SettingAppViewModel by delegating to KeyModule.provide().
 * create() returns the one shared instance held in InstanceHolder, so every caller gets the same
 * factory.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyValue();
  }

  public static SettingAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static path to the value that skips the factory object; get() boxes this result.
  public static boolean provideKeyValue() {
    return SettingAppViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE only when create() first touches this nested class, and class
  // initialisation makes that creation thread-safe.
  public static final class InstanceHolder {
    public static final SettingAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
