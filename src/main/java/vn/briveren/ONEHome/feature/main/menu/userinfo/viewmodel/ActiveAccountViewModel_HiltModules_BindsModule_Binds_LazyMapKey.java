/*
 * Holds ActiveAccountViewModel's fully qualified class name as the string used as the lazy map key
 * for the BindsModule binding.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ActiveAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel";
}
