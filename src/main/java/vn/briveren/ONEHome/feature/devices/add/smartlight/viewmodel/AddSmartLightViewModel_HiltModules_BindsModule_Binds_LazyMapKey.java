/*
 * Holds, as a string, the class name that serves as the lazy map key for BindsModule's binding.
 * The keepFieldType field gives a code shrinker a reference to the type, so the string can be kept
 * in step with the class name.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddSmartLightViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel";

  @KeepFieldType
  static AddSmartLightViewModel keepFieldType;
}
