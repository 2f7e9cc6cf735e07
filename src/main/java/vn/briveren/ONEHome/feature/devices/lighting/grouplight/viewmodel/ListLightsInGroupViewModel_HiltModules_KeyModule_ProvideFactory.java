/*
 * Supplies the key-set entry from KeyModule.provide as a boxed Boolean through one shared factory
 * instance. create always returns the same object, and get delegates to provide on each call.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class ListLightsInGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListLightsInGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListLightsInGroupViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised only on first use, so the single instance is created lazily,
  // and the JVM's class initialisation prevents it from being created twice.
  public static final class InstanceHolder {
    public static final ListLightsInGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListLightsInGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
