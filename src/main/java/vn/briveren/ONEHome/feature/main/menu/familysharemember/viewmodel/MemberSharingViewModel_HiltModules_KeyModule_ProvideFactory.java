/*
 * Supplies the boolean key-set entry for MemberSharingViewModel by delegating to
 * KeyModule.provide(). The factory holds no state, so create() hands out one shared instance kept
 * in InstanceHolder, which the JVM initializes once, on first access.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemberSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean for the Factory interface.
    return provide();
  }

  public static MemberSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberSharingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MemberSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
