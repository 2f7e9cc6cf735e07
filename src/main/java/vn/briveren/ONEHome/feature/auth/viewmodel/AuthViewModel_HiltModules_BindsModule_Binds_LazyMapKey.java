/*
 * Holds AuthViewModel's fully qualified class name in a public, non-final static string.
 */
package vn.briveren.ONEHome.feature.auth.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel";
}
