/*
 * Supplies a SceneAdapter to Dagger by calling the module's no-argument providerSceneAdapter and
 * refusing a null result; the module is the only state held.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.adapter.SceneAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSceneAdapterFactory implements Factory<SceneAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSceneAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SceneAdapter get() {
    // Each call asks the module again; no adapter is kept here.
    return providerSceneAdapter(module);
  }

  public static ViewModule_ProviderSceneAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSceneAdapterFactory(module);
  }

  public static SceneAdapter providerSceneAdapter(ViewModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerSceneAdapter());
  }
}
