/*
 * lazyClassKeyName holds the view model's fully qualified name for KeyModule's lazy key. The
 * @KeepFieldType field keeps that class referenced so the shrinker retains it.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CompleteAddLightingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CompleteAddLightingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel";
}
