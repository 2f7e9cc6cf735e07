/*
 * Holds PlaybackCameraViewModel's class name as a string. IdentifierNameString lets a code
 * shrinker rewrite the string if the class is renamed.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlaybackCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel";
}
