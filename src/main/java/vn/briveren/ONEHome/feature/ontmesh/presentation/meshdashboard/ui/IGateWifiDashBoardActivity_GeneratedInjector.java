/*
 * The ActivityComponent injects IGateWifiDashBoardActivity's fields through this entry point, and
 * Hilt_IGateWifiDashBoardActivity.inject() casts its component to this type before calling
 * injectActivity.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IGateWifiDashBoardActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface IGateWifiDashBoardActivity_GeneratedInjector {
  void injectActivity(IGateWifiDashBoardActivity iGateWifiDashBoardActivity);
}
