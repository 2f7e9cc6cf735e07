/*
 * Holds, as a string, the class name that serves as the lazy map key for KeyModule's key-set
 * binding. keepFieldType keeps a reference to the type, so a code shrinker can rename the class
 * and the string together.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddSmartLightViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel";

  @KeepFieldType
  static AddSmartLightViewModel keepFieldType;
}
