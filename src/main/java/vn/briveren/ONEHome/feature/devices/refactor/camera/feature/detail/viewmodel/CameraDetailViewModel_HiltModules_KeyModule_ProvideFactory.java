/*
 * Factory for the key module's boolean. get and provideKeySetValue both return
 * KeyModule.provide(), which is always true.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static CameraDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySetValue() {
    return CameraDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when create() first touches InstanceHolder. A single
   * instance is enough because the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final CameraDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
