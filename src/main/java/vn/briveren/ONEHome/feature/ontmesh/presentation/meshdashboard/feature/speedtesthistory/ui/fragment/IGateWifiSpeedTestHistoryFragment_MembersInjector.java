/*
 * Fills the two injectable fields of IGateWifiSpeedTestHistoryFragment: its LinearLayoutManager
 * and its history adapter. Each comes from its own Provider, given through the constructor or
 * create. injectMembers calls each provider once and then assigns the fields with the static
 * helpers, which can also set a single field on its own.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.adapter.IGateWifiSpeedTestHistoryAdapter;

@QualifierMetadata
@DaggerGenerated
public final class IGateWifiSpeedTestHistoryFragment_MembersInjector implements MembersInjector<IGateWifiSpeedTestHistoryFragment> {
  /**
   * Stored as given and read only inside injectMembers.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<IGateWifiSpeedTestHistoryAdapter> meshSpeedTestHistoryAdapterProvider;

  public IGateWifiSpeedTestHistoryFragment_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<IGateWifiSpeedTestHistoryAdapter> meshSpeedTestHistoryAdapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.meshSpeedTestHistoryAdapterProvider = meshSpeedTestHistoryAdapterProvider;
  }

  public static MembersInjector<IGateWifiSpeedTestHistoryFragment> create(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<IGateWifiSpeedTestHistoryAdapter> meshSpeedTestHistoryAdapterProvider) {
    return new IGateWifiSpeedTestHistoryFragment_MembersInjector(linearLayoutManagerProvider, meshSpeedTestHistoryAdapterProvider);
  }

  /**
   * Sets linearLayoutManager before meshSpeedTestHistoryAdapter. Running it again on the same
   * fragment replaces both fields with new provider results.
   */
  @Override
  public void injectMembers(IGateWifiSpeedTestHistoryFragment instance) {
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectMeshSpeedTestHistoryAdapter(instance, meshSpeedTestHistoryAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this class and not be private.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(IGateWifiSpeedTestHistoryFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Fills the fragment's meshSpeedTestHistoryAdapter field with the adapter passed in.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment.meshSpeedTestHistoryAdapter")
  public static void injectMeshSpeedTestHistoryAdapter(IGateWifiSpeedTestHistoryFragment instance, IGateWifiSpeedTestHistoryAdapter meshSpeedTestHistoryAdapter) {
    instance.meshSpeedTestHistoryAdapter = meshSpeedTestHistoryAdapter;
  }
}
