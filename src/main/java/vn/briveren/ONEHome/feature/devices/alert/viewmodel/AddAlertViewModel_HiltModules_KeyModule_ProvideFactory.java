/*
 * Wraps KeyModule.provide as a Factory of Boolean so the key-set entry can be requested like any
 * other binding. get boxes the result, which is always true.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAlertViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder keeps one shared factory, created when create first reads INSTANCE. The factory
   * keeps no state, so one object serves every caller.
   */
  public static final class InstanceHolder {
    public static final AddAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
