/*
 * Supplies the Boolean key-set entry for MatchingListViewModel. get boxes the result of
 * provideEnabled, which forwards to KeyModule.provideEnabled and is therefore always true. create
 * returns one shared instance.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static MatchingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return MatchingListViewModel_HiltModules.KeyModule.provideEnabled();
  }

  /**
   * This holder class postpones building INSTANCE until create first reads it, using Java's lazy
   * class initialization.
   */
  public static final class InstanceHolder {
    public static final MatchingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
