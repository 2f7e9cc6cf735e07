/*
 * Supplies the Boolean value for the view model's key-set entry by delegating to
 * KeyModule.provide(), using one shared factory instance.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailNotificationCameraDetectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideValue();
  }

  public static DetailNotificationCameraDetectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the factory holds no state, so one object serves
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideValue() {
    return DetailNotificationCameraDetectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, relying on class
   * initialisation for one-time setup.
   */
  public static final class InstanceHolder {
    public static final DetailNotificationCameraDetectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailNotificationCameraDetectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
