/*
 * Holds the same class-name string as the BindsModule key class, here for KeyModule's map entry,
 * and @IdentifierNameString keeps it matched to the class under renaming.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CameraPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel";
}
