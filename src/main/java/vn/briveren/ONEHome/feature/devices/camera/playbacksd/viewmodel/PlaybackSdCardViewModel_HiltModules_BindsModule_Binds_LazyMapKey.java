package vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * This is marked so a shrinker rewrites the string whenever it renames the class.
 */
@DaggerGenerated
@IdentifierNameString
public final class PlaybackSdCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified class name of the view model used as the map key
   */
  public static String className = "vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel";
}
