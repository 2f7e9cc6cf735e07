/*
 * Holds the view model's fully qualified class name as the lazy map key string for the key
 * module's provide entry, matching the LazyClassKey on provideKeySetValue.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LiveViewCameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel";
}
