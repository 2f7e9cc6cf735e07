/*
 * Wraps KeyModule.provide in a Dagger Factory<Boolean> so the key-set entry is produced on demand.
 * Both get and provide delegate to KeyModule.provide, and create returns one shared instance.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingIRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingIRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Has no fields, so a single instance serves everyone.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingIRViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised by the JVM on first access to INSTANCE, deferring construction until create is
   * called.
   */
  public static final class InstanceHolder {
    public static final SettingIRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingIRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
