/*
 * Keeps OHPairIrViewModel's fully qualified name as a string for the KeyModule entry, so it needs
 * updating if the class moves.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OHPairIrViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel";
}
