/*
 * Supplies the key-set marker as a Factory<Boolean> by delegating to KeyModule.provideKeySetValue,
 * which always returns true. The factory keeps no state, so create returns one shared instance
 * from InstanceHolder, built when that nested class is first used.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryRefactorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static GalleryRefactorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySetValue() {
    return GalleryRefactorViewModel_HiltModules.KeyModule.provideKeySetValue();
  }

  public static final class InstanceHolder {
    public static final GalleryRefactorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryRefactorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
