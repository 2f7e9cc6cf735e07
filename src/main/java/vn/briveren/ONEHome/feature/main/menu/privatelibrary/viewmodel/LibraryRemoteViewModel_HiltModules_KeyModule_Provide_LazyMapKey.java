package vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * This must name the same class as the BindsModule key string.
 */
@DaggerGenerated
@IdentifierNameString
public final class LibraryRemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model class used as the lazy map key.
  public static String className = "vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel";
}
