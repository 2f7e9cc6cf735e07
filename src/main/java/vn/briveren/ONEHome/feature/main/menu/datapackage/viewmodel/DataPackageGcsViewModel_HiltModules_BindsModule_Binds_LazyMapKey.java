/*
 * Holds the view model's fully qualified class name as the lazy map key string. The annotation
 * keeps it matching when build tools rename classes.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DataPackageGcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String DATA_PACKAGE_GCS_VIEWMODEL = "vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel";
}
