package vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Keep this string in step with the class's package and name. A rename leaves the key pointing at
 * nothing.
 */
@DaggerGenerated
@IdentifierNameString
public final class LibraryRemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model class used as the lazy map key.
  public static String className = "vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel.LibraryRemoteViewModel";
}
