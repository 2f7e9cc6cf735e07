/*
 * Same class-name string as the binds-module key holder, here backing the key module's map entry.
 * Both name HomeViewModel by its full package path.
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
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel";
}
