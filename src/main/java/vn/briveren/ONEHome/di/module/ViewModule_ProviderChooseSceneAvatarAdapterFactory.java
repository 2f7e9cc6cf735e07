/*
 * Gives Dagger a ChooseSceneAvatarAdapter each time get() is called, by forwarding through the
 * static helper to the module's no-argument providerChooseSceneAvatarAdapter. The factory keeps no
 * adapter between calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseSceneAvatarAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderChooseSceneAvatarAdapterFactory implements Factory<ChooseSceneAvatarAdapter> {
  private final ViewModule module;

  /**
   * The module is stored without a null check, so a null module fails only at the first get().
   */
  public ViewModule_ProviderChooseSceneAvatarAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ChooseSceneAvatarAdapter get() {
    return providerChooseSceneAvatarAdapter(module);
  }

  public static ViewModule_ProviderChooseSceneAvatarAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderChooseSceneAvatarAdapterFactory(module);
  }

  public static ChooseSceneAvatarAdapter providerChooseSceneAvatarAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerChooseSceneAvatarAdapter());
  }
}
