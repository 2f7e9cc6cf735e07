/*
 * Holds TryRemoteViewModel's fully qualified class name as the string form of the key module's
 * LazyClassKey.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TryRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.TryRemoteViewModel";
}
