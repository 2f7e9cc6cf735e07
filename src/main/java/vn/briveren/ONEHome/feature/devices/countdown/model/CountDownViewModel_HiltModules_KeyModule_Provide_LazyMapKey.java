/*
 * Carries the fully qualified name of CountDownViewModel as a string; the key module's
 * @LazyClassKey refers to this class.
 */
package vn.briveren.ONEHome.feature.devices.countdown.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CountDownViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel";
}
