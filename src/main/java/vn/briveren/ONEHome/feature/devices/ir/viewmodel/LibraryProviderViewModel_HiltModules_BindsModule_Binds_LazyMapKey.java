/*
 * Keeps LibraryProviderViewModel's fully qualified class name as a string, used as the lazy class
 * key name tied to its BindsModule.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LibraryProviderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel";
}
