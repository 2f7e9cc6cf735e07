/*
 * Sets AddCapSuccessFragment's device-list adapter and layout manager from Dagger providers.
 * injectMembers asks each provider once and passes the value to a static setter that assigns the
 * field directly, so both fields need package-level or wider access. The setters are public and
 * static, so one field can be set without the other.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMeshDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AddCapSuccessFragment_MembersInjector implements MembersInjector<AddCapSuccessFragment> {
  /**
   * Feeds listDevicesAdapter; each get() result is assigned as it is, with no caching in this
   * class.
   */
  private final Provider<AddMeshDeviceAdapter> listDevicesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public AddCapSuccessFragment_MembersInjector(Provider<AddMeshDeviceAdapter> listDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.listDevicesAdapterProvider = listDevicesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<AddCapSuccessFragment> create(Provider<AddMeshDeviceAdapter> listDevicesAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new AddCapSuccessFragment_MembersInjector(listDevicesAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddCapSuccessFragment instance) {
    // Order is adapter, then layout manager; nothing here makes one depend on the other.
    injectListDevicesAdapter(instance, listDevicesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment.listDevicesAdapter")
  public static void injectListDevicesAdapter(AddCapSuccessFragment instance, AddMeshDeviceAdapter listDevicesAdapter) {
    instance.listDevicesAdapter = listDevicesAdapter;
  }

  /**
   * Names the exact field written below, which ties this setter to its target.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapSuccessFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AddCapSuccessFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
