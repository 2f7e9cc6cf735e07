/*
 * Factory for the KeyModule's boolean marker. get() and provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel;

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
    "cast"
})
public final class AddChildMeshViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddChildMeshViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create() returns the same instance from the holder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddChildMeshViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the instance until create() first touches it, relying on
  // class initialization for thread safety.
  public static final class InstanceHolder {
    public static final AddChildMeshViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddChildMeshViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
