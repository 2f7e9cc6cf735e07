/*
 * Exposes KeyModule.provide for DeviceAlertListViewModel as a Factory of Boolean so its key-set
 * entry can be requested like other bindings. get boxes the value, which is always true.
 */
package vn.briveren.ONEHome.feature.devices.alert.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DeviceAlertListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceAlertListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceAlertListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates one shared factory the first time create reads INSTANCE. Because the
   * factory holds no state, that single object serves every request.
   */
  public static final class InstanceHolder {
    public static final DeviceAlertListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceAlertListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
