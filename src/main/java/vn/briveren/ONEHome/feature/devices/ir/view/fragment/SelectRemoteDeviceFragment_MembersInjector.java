/*
 * Fills the two injected fields of a SelectRemoteDeviceFragment, its grid layout manager and its
 * RemoteDeviceListAdapter, from javax.inject providers; injectMembers fetches one value from each
 * and passes it to the matching static setter.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteDeviceListAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SelectRemoteDeviceFragment_MembersInjector implements MembersInjector<SelectRemoteDeviceFragment> {
  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<RemoteDeviceListAdapter> remoteDeviceListAdapterProvider;

  public SelectRemoteDeviceFragment_MembersInjector(
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<RemoteDeviceListAdapter> remoteDeviceListAdapterProvider) {
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.remoteDeviceListAdapterProvider = remoteDeviceListAdapterProvider;
  }

  @Override
  public void injectMembers(SelectRemoteDeviceFragment instance) {
    // Layout manager first, then adapter; each call fetches fresh values from the providers and
    // overwrites the fields.
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectRemoteDeviceListAdapter(instance, remoteDeviceListAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so gridLayoutManager must be reachable from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectRemoteDeviceFragment.gridLayoutManager")
  public static void injectGridLayoutManager(SelectRemoteDeviceFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectRemoteDeviceFragment.remoteDeviceListAdapter")
  public static void injectRemoteDeviceListAdapter(SelectRemoteDeviceFragment instance,
      RemoteDeviceListAdapter remoteDeviceListAdapter) {
    instance.remoteDeviceListAdapter = remoteDeviceListAdapter;
  }
}
