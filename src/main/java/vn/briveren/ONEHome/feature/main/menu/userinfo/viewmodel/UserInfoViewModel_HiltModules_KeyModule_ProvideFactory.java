/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so get() yields true on every call.
 * create() returns one shared instance held in InstanceHolder, built when that nested class is
 * first accessed. Because the factory has no fields, sharing it gives every caller identical
 * behavior.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
