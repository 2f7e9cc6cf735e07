/*
 * Dagger factory for the constant true that KeyModule contributes to Hilt's view model key set. It
 * has no state, and every create() call returns the one instance held in InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingCameraViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers creating the single instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final SettingCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
