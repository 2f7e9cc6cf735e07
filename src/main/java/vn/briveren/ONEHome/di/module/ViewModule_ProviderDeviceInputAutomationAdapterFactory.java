package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceInputAutomationAdapter;

/**
 * module must be set before get(). The input and output automation adapters come from separate
 * module methods.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceInputAutomationAdapterFactory implements Factory<DeviceInputAutomationAdapter> {
  public ViewModule module;

  @Override
  public DeviceInputAutomationAdapter get() {
    return provideDeviceInputAutomationAdapter(module);
  }

  public static DeviceInputAutomationAdapter provideDeviceInputAutomationAdapter(
      final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceInputAutomationAdapter());
}
}
