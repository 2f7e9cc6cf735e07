/*
 * Supplies the key-set entry of KeyModule as a Factory<Boolean>. get() and provide() both forward
 * to KeyModule.provide(), and create() always returns one shared instance kept in a nested holder
 * class.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VNPTCameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is boxed to Boolean to match the Factory type parameter.
    return provide();
  }

  public static VNPTCameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless object every time, so no new factory is created per caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VNPTCameraSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, which gives lazy, thread-safe
   * creation without explicit locking.
   */
  public static final class InstanceHolder {
    public static final VNPTCameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VNPTCameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
