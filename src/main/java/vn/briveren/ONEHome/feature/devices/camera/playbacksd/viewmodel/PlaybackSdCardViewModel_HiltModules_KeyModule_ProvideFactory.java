/*
 * Factory for KeyModule.provide. get() and the static provide() both forward to it and return its
 * boolean. The factory holds no state, so create() returns one shared instance from
 * InstanceHolder, which is built when that nested class is first loaded.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackSdCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaybackSdCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaybackSdCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PlaybackSdCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackSdCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
