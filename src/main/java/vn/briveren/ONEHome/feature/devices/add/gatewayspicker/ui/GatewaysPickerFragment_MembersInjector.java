package vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.adapter.GatewaysPickerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class GatewaysPickerFragment_MembersInjector implements MembersInjector<GatewaysPickerFragment> {
  private final Provider<GatewaysPickerAdapter> adapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public GatewaysPickerFragment_MembersInjector(Provider<GatewaysPickerAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  @Override
  public void injectMembers(GatewaysPickerFragment instance) {
    // Each provider is asked once per injection; the adapter is set before the layout manager.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment.adapter")
  public static void injectAdapter(GatewaysPickerFragment instance,
      GatewaysPickerAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment.layoutManager")
  public static void injectLayoutManager(GatewaysPickerFragment instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
