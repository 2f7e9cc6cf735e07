package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.WifiManagementPagerAdapter;

/**
 * Sets the fragment's pagerAdapter from a provider. The provider is asked once per injectMembers
 * call, and the fragment keeps whatever instance it returns.
 */
@QualifierMetadata
@DaggerGenerated
public final class WifiMeshManagementFragment_MembersInjector implements MembersInjector<WifiMeshManagementFragment> {
  private final Provider<WifiManagementPagerAdapter> pagerAdapterProvider;

  public WifiMeshManagementFragment_MembersInjector(
      Provider<WifiManagementPagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  @Override
  public void injectMembers(WifiMeshManagementFragment instance) {
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.WifiMeshManagementFragment.pagerAdapter")
  public static void injectPagerAdapter(WifiMeshManagementFragment instance,
      WifiManagementPagerAdapter pagerAdapter) {
    // Writes the field directly, so pagerAdapter must stay non-private and in this package.
    instance.pagerAdapter = pagerAdapter;
  }
}
