/*
 * Produces ListSceneAdapter objects for Dagger from ViewModule. A factory comes from create() or
 * the constructor. get() then calls the module each time through the static provide method, which
 * throws if the module hands back null.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.ListSceneAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideListSceneAdapterFactory implements Factory<ListSceneAdapter> {
  private final ViewModule module;

  public static ListSceneAdapter provideListSceneAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListSceneAdapter());
  }

  public ViewModule_ProvideListSceneAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ListSceneAdapter get() {
    // Each call reaches the module again, so any sharing of a single ListSceneAdapter has to come
    // from ViewModule or a scoping layer.
    return provideListSceneAdapter(module);
  }

  public static ViewModule_ProvideListSceneAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideListSceneAdapterFactory(module);
  }
}
