/*
 * Exposes ViewModule.provideSetNameLightingAdapter for injection as an unscoped factory: get()
 * passes the stored module to the static provide method, which returns the module's adapter after
 * a non-null check, so each get() reaches the module.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetNameLightingAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideSetNameLightingAdapterFactory implements Factory<SetNameLightingAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideSetNameLightingAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SetNameLightingAdapter get() {
    return provideSetNameLightingAdapter(module);
  }

  /**
   * Builds the factory without checking the module; a null one fails at get().
   */
  public static ViewModule_ProvideSetNameLightingAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideSetNameLightingAdapterFactory(module);
  }

  public static SetNameLightingAdapter provideSetNameLightingAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetNameLightingAdapter());
  }
}
