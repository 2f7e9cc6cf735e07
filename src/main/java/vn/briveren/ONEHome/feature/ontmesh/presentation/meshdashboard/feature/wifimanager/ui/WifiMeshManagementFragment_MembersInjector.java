/*
 * Supplies a WifiMeshManagementFragment with its pager adapter. The constructor keeps a provider,
 * and injectMembers asks that provider for an adapter and writes it straight into the fragment's
 * wifiManagementPagerAdapter field.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.WifiManagementPagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class WifiMeshManagementFragment_MembersInjector implements MembersInjector<WifiMeshManagementFragment> {
  private final Provider<WifiManagementPagerAdapter> wifiManagementPagerAdapterProvider;

  public WifiMeshManagementFragment_MembersInjector(Provider<WifiManagementPagerAdapter> wifiManagementPagerAdapterProvider) {
    this.wifiManagementPagerAdapterProvider = wifiManagementPagerAdapterProvider;
  }

  public static MembersInjector<WifiMeshManagementFragment> create(Provider<WifiManagementPagerAdapter> wifiManagementPagerAdapterProvider) {
    return new WifiMeshManagementFragment_MembersInjector(wifiManagementPagerAdapterProvider);
  }

  @Override
  public void injectMembers(WifiMeshManagementFragment instance) {
    // Each injectMembers call makes a fresh get(). Whether repeated injection reuses one adapter
    // therefore depends on how the provider is scoped.
    injectWifiManagementPagerAdapter(instance, wifiManagementPagerAdapterProvider.get());
  }

  /**
   * The static setter lets other injection code set the field without a MembersInjector instance.
   * It does no null check, so a null adapter is stored as is.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment.wifiManagementPagerAdapter")
  public static void injectWifiManagementPagerAdapter(WifiMeshManagementFragment instance, WifiManagementPagerAdapter wifiManagementPagerAdapter) {
    instance.wifiManagementPagerAdapter = wifiManagementPagerAdapter;
  }
}
