/*
 * Wraps ViewModule.provideSceneFamilyShareAdapter as a Dagger Factory. The module comes from the
 * constructor or create(), get() forwards it to the static provide method, and that method returns
 * the module's adapter after a non-null check.
 */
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
public final class ViewModule_ProvideSceneFamilyShareAdapterFactory implements Factory<SceneFamilyShareAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideSceneFamilyShareAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SceneFamilyShareAdapter get() {
    return provideSceneFamilyShareAdapter(module);
  }

  public static ViewModule_ProvideSceneFamilyShareAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideSceneFamilyShareAdapterFactory(module);
  }

  /**
   * Callable without a factory; if the module returns null, NullPointerException is thrown here
   * rather than passing null to the injection site.
   */
  public static SceneFamilyShareAdapter provideSceneFamilyShareAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSceneFamilyShareAdapter());
}
}
