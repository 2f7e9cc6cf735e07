package vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The class name is held as a string so tools that rename classes can rewrite this map key.
 */
@IdentifierNameString
@DaggerGenerated
public final class AutoManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of the view model class, used as a map key.
   */
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel";
}
