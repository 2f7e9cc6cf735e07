package vn.briveren.ONEHome.feature.devices.ir.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingControlSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, which the lazy key uses.
   */
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingControlSuccessViewModel";

}
