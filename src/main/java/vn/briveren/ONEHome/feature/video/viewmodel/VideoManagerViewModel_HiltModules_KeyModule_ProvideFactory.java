/*
 * Exposes KeyModule.provide as a Factory of Boolean. create hands out one shared factory, get
 * boxes the result of the static provide, and provide delegates to the module, so every call
 * yields true.
 */
package vn.briveren.ONEHome.feature.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoManagerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VideoManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
