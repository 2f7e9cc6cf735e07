/*
 * Factory for the ViewModel key-set entry: get and provide both return KeyModule.provide's value,
 * which is true. Because the factory holds no state, create returns one shared instance.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DetailCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailCameraViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when this nested class is first used, which is the first
  // create call, with no locking needed.
  public static final class InstanceHolder {
    public static final DetailCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
