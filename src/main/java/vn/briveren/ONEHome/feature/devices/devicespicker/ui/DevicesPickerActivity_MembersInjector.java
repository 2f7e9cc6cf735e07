package vn.briveren.ONEHome.feature.devices.devicespicker.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.devicespicker.ui.adapter.DevicesPickerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DevicesPickerActivity_MembersInjector implements MembersInjector<DevicesPickerActivity> {
  /**
   * The adapter is set before the layout manager. Each call takes values from the providers again,
   * so a second call replaces both fields.
   */
  @Override
  public void injectMembers(DevicesPickerActivity instance) {
    injectAdapter(instance, deviceAdapterProvider.get());
    injectLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * This is static so it can set the field directly. The field must therefore stay non-private and
   * visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity.deviceAdapter")
  public static void injectAdapter(DevicesPickerActivity instance,
      DevicesPickerAdapter adapter) {
    instance.deviceAdapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity.gridLayoutManager")
  public static void injectLayoutManager(DevicesPickerActivity instance,
      GridLayoutManager layoutManager) {
    instance.gridLayoutManager = layoutManager;
  }

  private final Provider<DevicesPickerAdapter> deviceAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public DevicesPickerActivity_MembersInjector(
      Provider<DevicesPickerAdapter> deviceAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.deviceAdapterProvider = deviceAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }
}
