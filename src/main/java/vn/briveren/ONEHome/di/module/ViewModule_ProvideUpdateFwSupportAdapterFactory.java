/*
 * Supplies an UpdateFwSupportAdapter to Dagger's graph: create or the constructor stores the
 * ViewModule, and each get() passes it to the static provider method, which calls the module and
 * checks the result.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.adapter.UpdateFwSupportAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideUpdateFwSupportAdapterFactory implements Factory<UpdateFwSupportAdapter> {
  /**
   * The only dependency; it is set once in the constructor and never replaced.
   */
  private final ViewModule module;

  public ViewModule_ProvideUpdateFwSupportAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public UpdateFwSupportAdapter get() {
    return provideUpdateFwSupportAdapter(module);
  }

  public static ViewModule_ProvideUpdateFwSupportAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideUpdateFwSupportAdapterFactory(module);
  }

  public static UpdateFwSupportAdapter provideUpdateFwSupportAdapter(final ViewModule instance) {
        // Throws NullPointerException when the module returns null, so consumers never receive a
        // null adapter from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateFwSupportAdapter());
}
}
