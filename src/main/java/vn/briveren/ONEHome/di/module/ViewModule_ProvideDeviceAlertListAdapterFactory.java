/*
 * Supplies a DeviceAlertListAdapter by forwarding get() to the static
 * provideDeviceAlertListAdapter, which calls the ViewModule given at construction.
 */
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
public final class ViewModule_ProvideDeviceAlertListAdapterFactory implements Factory<DeviceAlertListAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideDeviceAlertListAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DeviceAlertListAdapter get() {
    return provideDeviceAlertListAdapter(module);
  }

  public static ViewModule_ProvideDeviceAlertListAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideDeviceAlertListAdapterFactory(module);
  }

  /**
   * Static form also usable without a factory. A null adapter from the module throws
   * NullPointerException here, before it can reach an injection site.
   */
  public static DeviceAlertListAdapter provideDeviceAlertListAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceAlertListAdapter());
}
}
