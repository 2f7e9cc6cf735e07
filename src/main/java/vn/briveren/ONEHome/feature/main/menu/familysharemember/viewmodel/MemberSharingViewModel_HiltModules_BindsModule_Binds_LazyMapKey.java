/*
 * Holds MemberSharingViewModel's fully qualified name as the lazy class key for the binds module,
 * letting the class be referenced without loading it; the string must match the real class name.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemberSharingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel";
}
