/*
 * Supplies the Boolean for KeyModule's map entry: get and provideEnabled both return
 * KeyModule.provide(), which is true.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAutoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static AddAutoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return AddAutoViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class, so the single shared factory is created by JVM class initialization on the first
  // create call, not when the outer class loads.
  public static final class InstanceHolder {
    public static final AddAutoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAutoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
