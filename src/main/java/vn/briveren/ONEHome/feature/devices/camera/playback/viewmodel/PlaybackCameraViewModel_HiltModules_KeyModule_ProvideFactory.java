/*
 * Factory for KeyModule's boolean map entry. get and provide both delegate to KeyModule.provide,
 * and create always returns one shared factory instance.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaybackCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static route to the same true value, so callers can read it without going through a factory
   * instance.
   */
  public static boolean provide() {
    return PlaybackCameraViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PlaybackCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
