/*
 * Sets a GuestWifiMeshFragment's layout manager and adapter fields from two providers supplied at
 * construction. create() builds the injector, injectMembers() asks each provider for one value,
 * and the matching static setter writes it into the fragment. Each static setter can also be
 * called on its own to set just one field.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.GuestWifiMeshAdapter;

@QualifierMetadata
@DaggerGenerated
public final class GuestWifiMeshFragment_MembersInjector implements MembersInjector<GuestWifiMeshFragment> {
  /**
   * Queried once for every injectMembers call, so each injection gets whatever the provider
   * returns at that moment.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<GuestWifiMeshAdapter> guestWifiMeshAdapterProvider;

  public GuestWifiMeshFragment_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<GuestWifiMeshAdapter> guestWifiMeshAdapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.guestWifiMeshAdapterProvider = guestWifiMeshAdapterProvider;
  }

  public static MembersInjector<GuestWifiMeshFragment> create(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<GuestWifiMeshAdapter> guestWifiMeshAdapterProvider) {
    return new GuestWifiMeshFragment_MembersInjector(linearLayoutManagerProvider, guestWifiMeshAdapterProvider);
  }

  @Override
  public void injectMembers(GuestWifiMeshFragment instance) {
    // Each get() runs before its setter, so if the first provider throws neither field is set, and
    // if the second throws only the layout manager is.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectGuestWifiMeshAdapter(instance, guestWifiMeshAdapterProvider.get());
  }

  /**
   * The setter assigns the field directly from another class, so the field must be visible within
   * this package and cannot be private.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.GuestWifiMeshFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(GuestWifiMeshFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.GuestWifiMeshFragment.guestWifiMeshAdapter")
  public static void injectGuestWifiMeshAdapter(GuestWifiMeshFragment instance, GuestWifiMeshAdapter guestWifiMeshAdapter) {
    instance.guestWifiMeshAdapter = guestWifiMeshAdapter;
  }
}
