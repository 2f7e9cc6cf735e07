/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so get() yields true on every call.
 * create() returns one shared instance held in InstanceHolder, which the JVM builds the first time
 * that nested class is accessed. Because the factory has no fields, every caller gets identical
 * behavior from the shared object.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActiveAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActiveAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ActiveAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
