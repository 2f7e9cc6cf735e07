/*
 * Factory for the KeyModule marker entry; get() always returns true by delegating to
 * KeyModule.provide().
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceTypesNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceTypesNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance, created when InstanceHolder is first loaded, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The static path avoids the Boolean boxing that get() adds.
    return DeviceTypesNewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DeviceTypesNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTypesNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
