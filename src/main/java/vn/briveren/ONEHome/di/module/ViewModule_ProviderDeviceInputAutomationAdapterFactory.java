/*
 * Builds a DeviceInputAutomationAdapter for injection from
 * ViewModule.providerDeviceInputAutomationAdapter with no other inputs; create or the constructor
 * captures the module, and get() forwards to the static method that makes the call and checks for
 * null.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceInputAutomationAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceInputAutomationAdapterFactory implements Factory<DeviceInputAutomationAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderDeviceInputAutomationAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceInputAutomationAdapter get() {
    return providerDeviceInputAutomationAdapter(module);
  }

  public static ViewModule_ProviderDeviceInputAutomationAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderDeviceInputAutomationAdapterFactory(module);
  }

  /**
   * Callable without a factory instance; a null module fails with NullPointerException on the
   * method call itself, while a null adapter from the module fails inside
   * checkNotNullFromProvides.
   */
  public static DeviceInputAutomationAdapter providerDeviceInputAutomationAdapter(
      final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providerDeviceInputAutomationAdapter());
}
}
