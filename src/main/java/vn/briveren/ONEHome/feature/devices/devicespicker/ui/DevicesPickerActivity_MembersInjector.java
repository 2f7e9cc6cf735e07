/*
 * Fills the two injected fields of DevicesPickerActivity, its DevicesPickerAdapter and
 * GridLayoutManager, from providers the injector holds. injectMembers pulls one value from each
 * provider and writes it through the static setters. Those setters assign the fields directly, so
 * the fields must stay visible from this package.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.GridLayoutManager;

import vn.briveren.ONEHome.feature.devices.devicespicker.ui.adapter.DevicesPickerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DevicesPickerActivity_MembersInjector implements MembersInjector<DevicesPickerActivity> {
  private final Provider<DevicesPickerAdapter> deviceAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public DevicesPickerActivity_MembersInjector(Provider<DevicesPickerAdapter> deviceAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.deviceAdapterProvider = deviceAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<DevicesPickerActivity> create(Provider<DevicesPickerAdapter> deviceAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new DevicesPickerActivity_MembersInjector(deviceAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DevicesPickerActivity instance) {
    // The adapter is set before the layout manager. Each injection makes a new provider call, so
    // injecting the same activity twice replaces both fields with whatever the providers return
    // then.
    injectDeviceAdapter(instance, deviceAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity.deviceAdapter")
  public static void injectDeviceAdapter(DevicesPickerActivity instance, DevicesPickerAdapter deviceAdapter) {
    // Plain field write with no null check, so whatever the provider yields is stored as is.
    instance.deviceAdapter = deviceAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity.gridLayoutManager")
  public static void injectGridLayoutManager(DevicesPickerActivity instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
