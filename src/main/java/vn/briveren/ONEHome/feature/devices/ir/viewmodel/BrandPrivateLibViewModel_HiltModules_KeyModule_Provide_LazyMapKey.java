/*
 * Provides KeyModule's lazy class key with the view model's full class name, which must match
 * exactly.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BrandPrivateLibViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel";
}
