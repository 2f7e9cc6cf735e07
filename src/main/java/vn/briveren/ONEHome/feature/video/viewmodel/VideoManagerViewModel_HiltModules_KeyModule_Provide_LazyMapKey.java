/*
 * Stores the same fully qualified view-model class name, here for the key module's lazy map key.
 */
package vn.briveren.ONEHome.feature.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VideoManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel";
}
