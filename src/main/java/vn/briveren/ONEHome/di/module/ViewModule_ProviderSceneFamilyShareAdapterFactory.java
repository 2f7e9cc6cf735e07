package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.SceneFamilyShareAdapter;

/**
 * module must be set before get(). Each call goes straight to the module's
 * provideSceneFamilyShareAdapter and stores nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderSceneFamilyShareAdapterFactory implements Factory<SceneFamilyShareAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderSceneFamilyShareAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SceneFamilyShareAdapter get() {
    return provideSceneFamilyShareAdapter(module);
  }

  public static ViewModule_ProviderSceneFamilyShareAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderSceneFamilyShareAdapterFactory(module);
  }

  public static SceneFamilyShareAdapter provideSceneFamilyShareAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSceneFamilyShareAdapter());
}
}
