/*
 * Holds HomeViewModel's fully qualified class name as a string, which the binds module's lazy
 * class key uses instead of a direct class reference.
 */
package vn.briveren.ONEHome.feature.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel";
}
