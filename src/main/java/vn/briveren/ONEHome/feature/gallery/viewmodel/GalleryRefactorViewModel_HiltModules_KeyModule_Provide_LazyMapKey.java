/*
 * Holds the view model's fully qualified class name, the string behind the key module's
 * @LazyClassKey entry, so the class need not be loaded to build the map.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GalleryRefactorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel";
}
