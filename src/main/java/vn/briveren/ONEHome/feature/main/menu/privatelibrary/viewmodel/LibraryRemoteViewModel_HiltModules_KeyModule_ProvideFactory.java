/*
 * Supplies the Boolean marker from KeyModule.provide() as a Dagger factory. The class holds no
 * state, so one shared instance serves every create() call, built on first access to
 * InstanceHolder under Java's class-initialisation rules.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryRemoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LibraryRemoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LibraryRemoteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LibraryRemoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryRemoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
