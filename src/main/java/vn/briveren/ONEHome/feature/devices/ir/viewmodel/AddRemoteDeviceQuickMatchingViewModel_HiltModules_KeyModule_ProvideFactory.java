/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. It holds no state, so create() always hands out
 * one shared instance, and get() always returns true, boxed.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddRemoteDeviceQuickMatchingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static boolean provide() {
    return AddRemoteDeviceQuickMatchingViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The nested holder delays building the instance until create() first touches it, and JVM class
   * initialization ensures it is built once.
   */
  public static final class InstanceHolder {
    public static final AddRemoteDeviceQuickMatchingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRemoteDeviceQuickMatchingViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static AddRemoteDeviceQuickMatchingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
