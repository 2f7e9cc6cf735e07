/*
 * Supplies a SceneOutputAutomationAdapter by asking a ViewModule for it. get() forwards to the
 * static provider method, which fails fast if the module returns null. create() binds the factory
 * to one ViewModule, so every get() calls that same instance.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.SceneOutputAutomationAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSceneOutputAutomationAdapterFactory implements Factory<SceneOutputAutomationAdapter> {
  /**
   * The module whose providerSceneOutputAutomationAdapter method builds each adapter; it is fixed
   * at construction.
   */
  private final ViewModule viewModule;

  public ViewModule_ProviderSceneOutputAutomationAdapterFactory(ViewModule viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public SceneOutputAutomationAdapter get() {
    return providerSceneOutputAutomationAdapter(viewModule);
  }

  public static ViewModule_ProviderSceneOutputAutomationAdapterFactory create(ViewModule viewModule) {
    return new ViewModule_ProviderSceneOutputAutomationAdapterFactory(viewModule);
  }

  public static SceneOutputAutomationAdapter providerSceneOutputAutomationAdapter(
      ViewModule instance) {
    // checkNotNullFromProvides throws instead of handing a null adapter to the graph.
    return Preconditions.checkNotNullFromProvides(instance.providerSceneOutputAutomationAdapter());
  }
}
