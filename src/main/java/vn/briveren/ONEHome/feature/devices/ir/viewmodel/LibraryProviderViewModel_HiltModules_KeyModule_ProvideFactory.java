/*
 * Supplies the Boolean key-set entry for LibraryProviderViewModel. get boxes the value of
 * provideEnabled, which forwards to KeyModule.provideEnabled and so is always true. create returns
 * one shared instance.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryProviderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static LibraryProviderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return LibraryProviderViewModel_HiltModules.KeyModule.provideEnabled();
  }

  /**
   * This holder class delays building INSTANCE until create first touches it, following Java's
   * class initialization rules.
   */
  public static final class InstanceHolder {
    public static final LibraryProviderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryProviderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
