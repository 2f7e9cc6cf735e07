/*
 * Holds AddAutoViewModel's fully qualified class name as a string, so the lazy class map key can
 * name that class without referencing its Class object.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAutoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel";
}
