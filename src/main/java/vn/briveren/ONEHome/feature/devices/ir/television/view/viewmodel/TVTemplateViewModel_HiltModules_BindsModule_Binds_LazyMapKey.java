/*
 * Holds the fully qualified class name used as the lazy map key for TVTemplateViewModel in the
 * binds module's map entry.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TVTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key corresponding to the {@link TVTemplateViewModel}.
   */
  public static String className = "vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel";
}
