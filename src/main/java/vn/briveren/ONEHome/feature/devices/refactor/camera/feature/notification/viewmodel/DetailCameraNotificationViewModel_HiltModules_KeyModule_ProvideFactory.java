/*
 * Exposes DetailCameraNotificationViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>.
 * get() boxes the true that provide() forwards. create() always returns one shared instance, which
 * works because the factory keeps no state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailCameraNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean provide() {
    return DetailCameraNotificationViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The nested holder uses Java's class-initialization rules so that INSTANCE is built once, on
   * the first create() call.
   */
  public static final class InstanceHolder {
    public static final DetailCameraNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailCameraNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static DetailCameraNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
