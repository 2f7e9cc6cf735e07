/*
 * Holds ActiveAccountViewModel's fully qualified class name as the lazy map key string for
 * KeyModule's provide entry.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ActiveAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel";
}
