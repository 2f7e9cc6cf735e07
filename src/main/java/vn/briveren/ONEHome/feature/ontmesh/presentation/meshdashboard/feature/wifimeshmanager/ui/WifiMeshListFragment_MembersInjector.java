/*
 * Fills a WifiMeshListFragment's linearLayoutManager and wifiMeshAdapter fields. The constructor
 * keeps one provider per field, and injectMembers pulls a value from each and passes it to the
 * matching static setter.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.adapter.WifiMeshAdapter;

@QualifierMetadata
@DaggerGenerated
public final class WifiMeshListFragment_MembersInjector implements MembersInjector<WifiMeshListFragment> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<WifiMeshAdapter> wifiMeshAdapterProvider;

  public WifiMeshListFragment_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<WifiMeshAdapter> wifiMeshAdapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.wifiMeshAdapterProvider = wifiMeshAdapterProvider;
  }

  public static MembersInjector<WifiMeshListFragment> create(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<WifiMeshAdapter> wifiMeshAdapterProvider) {
    return new WifiMeshListFragment_MembersInjector(linearLayoutManagerProvider, wifiMeshAdapterProvider);
  }

  @Override
  public void injectMembers(WifiMeshListFragment instance) {
    // The layout manager is set before the adapter. Each get() call may return a new object, so a
    // second injectMembers call can replace both fields with fresh instances, depending on
    // provider scoping.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectWifiMeshAdapter(instance, wifiMeshAdapterProvider.get());
  }

  /**
   * The static setters assign the fields directly with no checks. The fragment's fields therefore
   * cannot be private, and a null from a provider is stored unchanged.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(WifiMeshListFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment.wifiMeshAdapter")
  public static void injectWifiMeshAdapter(WifiMeshListFragment instance, WifiMeshAdapter wifiMeshAdapter) {
    instance.wifiMeshAdapter = wifiMeshAdapter;
  }
}
