/*
 * Factory that supplies KeyModule's constant true; create always returns one shared instance, and
 * get boxes the value that provide returns.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateAndUpdateSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true yields Boolean.TRUE, so every call returns the same object.
    return provide();
  }

  public static CreateAndUpdateSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAndUpdateSceneViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on first access to this class, which the JVM initialises
  // exactly once and thread-safely.
  public static final class InstanceHolder {
    public static final CreateAndUpdateSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAndUpdateSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
