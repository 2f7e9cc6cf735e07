/*
 * Supplies KeyModule's boolean map value to Dagger. get() delegates to provide(), which returns
 * KeyModule.provide(). Because the factory has no state, create() always hands out the one shared
 * instance held in InstanceHolder.
 */
package vn.briveren.ONEHome.feature.main.homesearch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until create() first reads it, and JVM
   * class initialization makes that setup happen only once.
   */
  public static final class InstanceHolder {
    public static final HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
