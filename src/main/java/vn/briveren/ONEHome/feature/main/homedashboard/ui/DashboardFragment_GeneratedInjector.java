/*
 * Interface on the fragment component: Hilt_DashboardFragment.inject casts its component to this
 * type and calls injectDashboardFragment to fill the fragment's injected fields.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
