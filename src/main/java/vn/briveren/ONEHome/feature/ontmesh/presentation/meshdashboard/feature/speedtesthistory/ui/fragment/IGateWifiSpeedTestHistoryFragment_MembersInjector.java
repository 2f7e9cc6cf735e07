package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.adapter.IGateWifiSpeedTestHistoryAdapter;

@QualifierMetadata
@DaggerGenerated
public final class IGateWifiSpeedTestHistoryFragment_MembersInjector implements MembersInjector<IGateWifiSpeedTestHistoryFragment> {
  /**
   * Always throws; callers set fields only through the static per-field methods below.
   */
  @Override
  public void injectMembers(IGateWifiSpeedTestHistoryFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly; the signature string must name the same field, and the field must
   * stay visible to this class.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment.layoutManager")
  public static void injectLayoutManager(IGateWifiSpeedTestHistoryFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment.IGateWifiSpeedTestHistoryFragment.speedTestHistoryAdapter")
  public static void injectSpeedTestHistoryAdapter(IGateWifiSpeedTestHistoryFragment instance,
      IGateWifiSpeedTestHistoryAdapter speedTestHistoryAdapter) {
    instance.speedTestHistoryAdapter = speedTestHistoryAdapter;
  }
}
