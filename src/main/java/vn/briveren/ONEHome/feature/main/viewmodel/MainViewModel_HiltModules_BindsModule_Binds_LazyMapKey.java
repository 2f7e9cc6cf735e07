/*
 * Holds MainViewModel's fully qualified class name in a static string that serves as a lazy map
 * key.
 */
package vn.briveren.ONEHome.feature.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel";

}
