/*
 * Holds SelectCommonRemoteViewModel's fully qualified name as a string, marked
 * IdentifierNameString so the name follows the class through shrinking.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectCommonRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel";

}
