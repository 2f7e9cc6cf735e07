/*
 * Supplies the KeyModule's Boolean map value by delegating to KeyModule.provide, with one shared
 * factory instance returned by create.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeDevicesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class puts off creating the single factory until create() first touches it, relying
   * on the JVM's lazy class initialisation.
   */
  public static final class InstanceHolder {
    public static final HomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
