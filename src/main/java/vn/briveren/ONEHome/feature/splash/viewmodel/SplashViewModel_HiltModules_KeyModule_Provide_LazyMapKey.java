/*
 * Stores SplashViewModel's fully qualified class name for the lazy class key of KeyModule's map
 * entry.
 */
package vn.briveren.ONEHome.feature.splash.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.splash.viewmodel.SplashViewModel";
}
