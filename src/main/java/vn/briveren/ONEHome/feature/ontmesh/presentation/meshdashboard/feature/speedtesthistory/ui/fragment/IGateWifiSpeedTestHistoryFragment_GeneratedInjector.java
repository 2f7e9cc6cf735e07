/*
 * Declares the entry point through which the fragment component injects fields into
 * IGateWifiSpeedTestHistoryFragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IGateWifiSpeedTestHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IGateWifiSpeedTestHistoryFragment_GeneratedInjector {
  /**
   * Called from inject() in the Hilt base class, which guards it so it runs once per instance.
   */
  void injectSpeedTestHistoryFragment(IGateWifiSpeedTestHistoryFragment iGateWifiSpeedTestHistoryFragment);
}
