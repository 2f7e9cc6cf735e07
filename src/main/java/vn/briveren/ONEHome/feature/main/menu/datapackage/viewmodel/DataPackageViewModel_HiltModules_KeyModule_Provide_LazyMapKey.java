/*
 * Keeps the view model's fully qualified class name as the lazy key string for the provide()
 * entry. The annotation keeps it matching after class renaming.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DataPackageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String DATA_PACKAGE_VIEWMODEL = "vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel";
}
