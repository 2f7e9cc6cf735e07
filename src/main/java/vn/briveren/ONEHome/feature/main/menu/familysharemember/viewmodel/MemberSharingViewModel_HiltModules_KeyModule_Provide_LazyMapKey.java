/*
 * Holds MemberSharingViewModel's fully qualified name as the lazy class key for KeyModule's map
 * entry, so the class need not be loaded to match it; the string must track the class name.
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
public final class MemberSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel";
}
