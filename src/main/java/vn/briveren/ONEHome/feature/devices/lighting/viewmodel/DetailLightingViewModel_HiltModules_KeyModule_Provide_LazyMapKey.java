package vn.briveren.ONEHome.feature.devices.lighting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the fully qualified view model class name used as the lazy map key.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings("deprecation")
public final class DetailLightingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified name; shrinkers rewrite it together with
   * the class.
   */
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel";
}
