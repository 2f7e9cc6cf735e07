/*
 * Exposes KeyModule.provide as a factory for the marker map value, and all callers share one
 * factory instance.
 */
package vn.briveren.ONEHome.feature.devices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingChildDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide into the Boolean that the Factory interface returns.
    return provide();
  }

  /**
   * Returns the holder's single instance. The JVM initialises InstanceHolder on first access, so
   * the instance is created once and only when it is first needed.
   */
  public static SettingChildDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingChildDeviceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SettingChildDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingChildDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
