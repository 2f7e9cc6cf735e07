/*
 * Holds the view model's fully qualified class name as a string, so it can serve as a lazy map key
 * without loading the class.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GalleryRefactorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel";
}
