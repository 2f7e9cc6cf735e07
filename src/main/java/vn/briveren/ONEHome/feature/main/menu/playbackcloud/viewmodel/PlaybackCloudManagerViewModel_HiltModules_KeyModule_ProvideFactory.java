/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so each get() returns the constant true marker.
 * It has no state, and create() hands out one shared instance held by InstanceHolder.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackCloudManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same instance, because the factory holds no per-use data.
   */
  public static PlaybackCloudManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates directly to the module method, so its result is whatever KeyModule.provide()
   * returns.
   */
  public static boolean provide() {
    return PlaybackCloudManagerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PlaybackCloudManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackCloudManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
