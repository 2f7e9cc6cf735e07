/*
 * Provides SetGroupLightingAdapter objects by forwarding to ViewModule. The constructor stores the
 * module, get() passes it to the static provide method, and that method returns the module's
 * adapter only once it is known not to be null; nothing is cached between calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideSetGroupLightingAdapterFactory implements Factory<SetGroupLightingAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideSetGroupLightingAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public SetGroupLightingAdapter get() {
    return provideSetGroupLightingAdapter(module);
  }

  public static ViewModule_ProvideSetGroupLightingAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideSetGroupLightingAdapterFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null adapter.
   */
  public static SetGroupLightingAdapter provideSetGroupLightingAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetGroupLightingAdapter());
  }
}
