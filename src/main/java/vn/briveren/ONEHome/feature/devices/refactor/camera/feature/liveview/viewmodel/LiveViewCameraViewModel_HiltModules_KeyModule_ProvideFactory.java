/*
 * Dagger factory for the key module's boolean, exposed as one shared instance. create returns that
 * instance, get boxes the result of provide, and provide forwards to provideKeySetValue, which
 * returns true.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveViewCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveViewCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveViewCameraViewModel_HiltModules.KeyModule.provideKeySetValue();
  }

  /**
   * A holder class, so Java's lazy class initialization builds INSTANCE on the first call to
   * create.
   */
  public static final class InstanceHolder {
    public static final LiveViewCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
