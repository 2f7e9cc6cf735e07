/*
 * Class name string used as the lazy map key for KeyModule.provide's entry. A shrinker may rewrite
 * it when the class is renamed.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlaybackCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel";
}
