/*
 * Keeps the view model's full class name as the lazy map key string, which must match the class
 * name exactly.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChooseCommandIRViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel";
}
