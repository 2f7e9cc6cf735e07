/*
 * Supplies DetailSceneAdapter instances to Dagger from the module alone. get() passes the stored
 * module to the static providerDetailSceneAdapter, which asks the module for the adapter and
 * throws NullPointerException if none comes back. No adapter is cached, so every get() reaches the
 * module.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.adapter.DetailSceneAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDetailSceneAdapterFactory implements Factory<DetailSceneAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderDetailSceneAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DetailSceneAdapter get() {
    return providerDetailSceneAdapter(module);
  }

  public static ViewModule_ProviderDetailSceneAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderDetailSceneAdapterFactory(module);
  }

  public static DetailSceneAdapter providerDetailSceneAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerDetailSceneAdapter());
  }
}
