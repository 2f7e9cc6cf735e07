/*
 * Holds the view model's fully qualified class name as the lazy class key for KeyModule's map
 * entry.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IGateWifiDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel";
}
