/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. The static provide() forwards to the module,
 * and get() boxes its true result. create() always returns one shared instance, which works
 * because the factory holds no state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean provide() {
    return CameraNotificationViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Because INSTANCE sits in a nested holder, Java's class-initialization rules delay building it
   * until create() first reads it, and it is built at most once.
   */
  public static final class InstanceHolder {
    public static final CameraNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static CameraNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
