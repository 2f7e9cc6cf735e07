/*
 * Holds LibraryProviderViewModel's fully qualified class name as a string, the lazy class key name
 * for its key-module map entry.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LibraryProviderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel";
}
