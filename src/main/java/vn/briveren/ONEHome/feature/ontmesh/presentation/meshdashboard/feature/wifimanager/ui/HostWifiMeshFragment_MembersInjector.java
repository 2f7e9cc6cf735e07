/*
 * Fills the two injected fields of HostWifiMeshFragment, its list adapter and its layout manager,
 * from the providers given at construction. injectMembers asks each provider for an instance at
 * the moment of injection, adapter first and layout manager second. It hands each instance to a
 * static setter that writes the field directly. create only wraps the constructor.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.HomeWifiMeshAdapter;

@QualifierMetadata
@DaggerGenerated
public final class HostWifiMeshFragment_MembersInjector implements MembersInjector<HostWifiMeshFragment> {
  /**
   * Held for the injector's lifetime; get() is called again on every injectMembers call.
   */
  private final Provider<HomeWifiMeshAdapter> homeWifiMeshAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public HostWifiMeshFragment_MembersInjector(Provider<HomeWifiMeshAdapter> homeWifiMeshAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.homeWifiMeshAdapterProvider = homeWifiMeshAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<HostWifiMeshFragment> create(Provider<HomeWifiMeshAdapter> homeWifiMeshAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new HostWifiMeshFragment_MembersInjector(homeWifiMeshAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(HostWifiMeshFragment instance) {
    // Whether these get() calls return a new instance or a shared one depends on how each provider
    // was bound. The fields are written in this order.
    injectHomeWifiMeshAdapter(instance, homeWifiMeshAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Static, so it can also be called on its own to set just this field. The annotation names the
   * exact field it writes.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.HostWifiMeshFragment.homeWifiMeshAdapter")
  public static void injectHomeWifiMeshAdapter(HostWifiMeshFragment instance, HomeWifiMeshAdapter homeWifiMeshAdapter) {
    instance.homeWifiMeshAdapter = homeWifiMeshAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.HostWifiMeshFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(HostWifiMeshFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
