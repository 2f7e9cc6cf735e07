package vn.briveren.ONEHome.feature.devices.alert.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Represents a string key for {@link DeviceAlertListViewModel} for lazy class binding in a multibinding map.
 */
@DaggerGenerated
@IdentifierNameString
public final class DeviceAlertListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Represents a string key for {@link DeviceAlertListViewModel} for lazy class binding in a multibinding map.
   */
  public static String className = "vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel";
}
