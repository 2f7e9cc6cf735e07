/*
 * Provides OnvifIPModeAdapter instances by delegating to ViewModule: get() passes the stored
 * module to the static provideOnvifIPModeAdapter, which returns the module's adapter after a
 * non-null check, keeping nothing between calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.OnvifIPModeAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideOnvifIPModeAdapterFactory implements Factory<OnvifIPModeAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideOnvifIPModeAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public OnvifIPModeAdapter get() {
    return provideOnvifIPModeAdapter(module);
  }

  public static ViewModule_ProvideOnvifIPModeAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideOnvifIPModeAdapterFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException; a null instance fails on the call
   * itself.
   */
  public static OnvifIPModeAdapter provideOnvifIPModeAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnvifIPModeAdapter());
  }
}
