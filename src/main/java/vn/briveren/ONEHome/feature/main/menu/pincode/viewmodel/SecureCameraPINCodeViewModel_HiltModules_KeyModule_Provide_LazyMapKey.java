/*
 * Holds the view model's fully qualified class name as a string, used as the lazy class key for
 * KeyModule's provide binding.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SecureCameraPINCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel";
}
