/*
 * Dagger factory for KeyModule's boolean. get() boxes the value from KeyModule.provide, and
 * create() hands back one shared instance held in InstanceHolder.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraPlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static CameraPlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySetValue() {
    return CameraPlaybackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, and the JVM makes that
   * thread-safe without locks.
   */
  public static final class InstanceHolder {
    public static final CameraPlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraPlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
