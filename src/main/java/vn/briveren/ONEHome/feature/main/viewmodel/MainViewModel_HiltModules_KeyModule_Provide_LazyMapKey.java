/*
 * Keeps MainViewModel's fully qualified class name as the lazy map key for KeyModule's provide
 * entry.
 */
package vn.briveren.ONEHome.feature.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel";

}
