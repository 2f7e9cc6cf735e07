package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceOutputAutomationAdapter;

/**
 * module must be set before get(). Output adapters for devices and for notifications come from
 * different module methods.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceOutputAutomationAdapterFactory implements Factory<DeviceOutputAutomationAdapter> {
  public ViewModule module;

  @Override
  public DeviceOutputAutomationAdapter get() {
    return provideDeviceOutputAutomationAdapter(module);
  }

  public static DeviceOutputAutomationAdapter provideDeviceOutputAutomationAdapter(
      final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceOutputAutomationAdapter());
}
}
