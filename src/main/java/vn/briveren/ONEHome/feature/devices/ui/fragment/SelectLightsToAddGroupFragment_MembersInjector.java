/*
 * Fills SelectLightsToAddGroupFragment's devicesAdapter and linearLayoutManager fields:
 * injectMembers pulls one value from each stored provider and assigns it through the matching
 * static helper, the adapter first. Because the helpers write the fields directly, those fields
 * must not be private and must stay visible to this package.
 */
package vn.briveren.ONEHome.feature.devices.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.devices.ui.adapter.LightsPickerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SelectLightsToAddGroupFragment_MembersInjector implements MembersInjector<SelectLightsToAddGroupFragment> {
  /**
   * The provider yields a LightsPickerAdapter, which is stored into the fragment field named
   * devicesAdapter.
   */
  private final Provider<LightsPickerAdapter> devicesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public SelectLightsToAddGroupFragment_MembersInjector(Provider<LightsPickerAdapter> devicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.devicesAdapterProvider = devicesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<SelectLightsToAddGroupFragment> create(Provider<LightsPickerAdapter> devicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new SelectLightsToAddGroupFragment_MembersInjector(devicesAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectLightsToAddGroupFragment instance) {
    // Each injectMembers call asks the providers again; whether the fragment gets shared or new
    // objects depends on the bindings behind them.
    injectDevicesAdapter(instance, devicesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The static helpers let a caller set one field with an existing value, skipping the providers.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment.devicesAdapter")
  public static void injectDevicesAdapter(SelectLightsToAddGroupFragment instance, LightsPickerAdapter devicesAdapter) {
    instance.devicesAdapter = devicesAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(SelectLightsToAddGroupFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
