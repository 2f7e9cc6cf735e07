/*
 * Supplies ScheduleTimeAdapter objects to Dagger: get() passes the stored ViewModule to the static
 * provideScheduleTimeAdapter, which returns the module's adapter after checkNotNullFromProvides
 * rejects null. The factory keeps no adapter between calls.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.ScheduleTimeAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideScheduleTimeAdapterFactory implements Factory<ScheduleTimeAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideScheduleTimeAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ScheduleTimeAdapter get() {
    return provideScheduleTimeAdapter(module);
  }

  /**
   * Same as the constructor; it does not check the module, so a null one fails at get().
   */
  public static ViewModule_ProvideScheduleTimeAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideScheduleTimeAdapterFactory(module);
  }

  public static ScheduleTimeAdapter provideScheduleTimeAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleTimeAdapter());
  }
}
