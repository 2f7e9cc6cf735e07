/*
 * Keeps SettingAppViewModel's fully qualified class name as a string; IdentifierNameString lets
 * shrinking tools rewrite it if the class is renamed.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel";
}
