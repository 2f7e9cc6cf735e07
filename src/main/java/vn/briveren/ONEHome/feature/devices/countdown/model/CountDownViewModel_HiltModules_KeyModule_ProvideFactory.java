/*
 * Factory for the view model key-set entry. It delegates to KeyModule.provide, which always
 * returns true, and it is stateless, so create hands out one shared instance held in a nested
 * holder class.
 */
package vn.briveren.ONEHome.feature.devices.countdown.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountDownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountDownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first use, so the single instance is created lazily
    // and once, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountDownViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CountDownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountDownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
