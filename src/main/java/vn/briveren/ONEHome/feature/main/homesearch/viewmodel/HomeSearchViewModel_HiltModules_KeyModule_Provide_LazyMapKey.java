/*
 * Holds HomeSearchViewModel's fully qualified name as a static string, used as the KeyModule map
 * key by name instead of a class literal.
 */
package vn.briveren.ONEHome.feature.main.homesearch.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel";
}
