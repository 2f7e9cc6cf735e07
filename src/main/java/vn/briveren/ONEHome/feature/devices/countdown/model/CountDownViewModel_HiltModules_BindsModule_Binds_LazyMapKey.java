/*
 * Holds the fully qualified name of CountDownViewModel as a string, used as a class key without
 * loading the class directly.
 */
package vn.briveren.ONEHome.feature.devices.countdown.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CountDownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel";
}
