/*
 * Stores GatewayViewModel's fully qualified class name as a string, used as the lazy map key for
 * KeyModule's entry.
 */
package vn.briveren.ONEHome.feature.devices.gateway.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GatewayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel";
}
