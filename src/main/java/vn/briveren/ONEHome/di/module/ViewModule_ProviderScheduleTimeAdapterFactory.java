/*
 * Supplies a CameraScheduleTimeAdapter to Dagger through the module's no-argument
 * providerScheduleTimeAdapter; the factory and module method say ScheduleTime, while the type
 * produced is CameraScheduleTimeAdapter.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.CameraScheduleTimeAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderScheduleTimeAdapterFactory implements Factory<CameraScheduleTimeAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderScheduleTimeAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CameraScheduleTimeAdapter get() {
    // Each call goes back to the module, and a null module throws NullPointerException.
    return providerScheduleTimeAdapter(module);
  }

  public static ViewModule_ProviderScheduleTimeAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderScheduleTimeAdapterFactory(module);
  }

  public static CameraScheduleTimeAdapter providerScheduleTimeAdapter(ViewModule instance) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerScheduleTimeAdapter());
  }
}
