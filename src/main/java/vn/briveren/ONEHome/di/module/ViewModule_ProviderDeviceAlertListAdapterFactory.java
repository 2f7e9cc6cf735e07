package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.DeviceAlertListAdapter;

/**
 * module must be assigned before get(); each call asks the module's provideDeviceAlertListAdapter
 * again and keeps nothing here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDeviceAlertListAdapterFactory implements Factory<DeviceAlertListAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderDeviceAlertListAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceAlertListAdapter get() {
    return provideDeviceAlertListAdapter(module);
  }

  public static ViewModule_ProviderDeviceAlertListAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderDeviceAlertListAdapterFactory(module);
  }

  public static DeviceAlertListAdapter provideDeviceAlertListAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceAlertListAdapter());
}
}
