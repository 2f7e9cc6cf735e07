package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.adapter.WifiMeshAdapter;

/**
 * Fills layoutManager and adapter on the fragment, in that order, each from its own provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class WifiMeshListFragment_MembersInjector implements MembersInjector<WifiMeshListFragment> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<WifiMeshAdapter> adapterProvider;

  public WifiMeshListFragment_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<WifiMeshAdapter> adapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(WifiMeshListFragment instance) {
    // Each provider is asked once per injectMembers call, so the fragment keeps the instances
    // returned at that moment.
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment.layoutManager")
  public static void injectLayoutManager(WifiMeshListFragment instance,
      LinearLayoutManager layoutManager) {
    // Writes the field directly, so layoutManager and adapter must stay non-private and in this
    // package.
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshListFragment.adapter")
  public static void injectAdapter(WifiMeshListFragment instance, WifiMeshAdapter adapter) {
    instance.adapter = adapter;
  }
}
