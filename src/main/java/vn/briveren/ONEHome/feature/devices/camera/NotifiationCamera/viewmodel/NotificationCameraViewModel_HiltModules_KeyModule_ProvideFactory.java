/*
 * Supplies the Boolean marker for KeyModule's map entry. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCameraViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE only when create() first touches it, and the JVM makes
   * that initialization thread-safe.
   */
  public static final class InstanceHolder {
    public static final NotificationCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
