/*
 * Supplies TimeScheduleRecordAdapter by calling provideTimeScheduleRecordAdapter on the ViewModule
 * passed to create(). The adapter takes no inputs from the graph, so the only dependency held is
 * the module itself.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.camera.settings.view.adapter.TimeScheduleRecordAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideTimeScheduleRecordAdapterFactory implements Factory<TimeScheduleRecordAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideTimeScheduleRecordAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public TimeScheduleRecordAdapter get() {
    return provideTimeScheduleRecordAdapter(module);
  }

  public static ViewModule_ProvideTimeScheduleRecordAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideTimeScheduleRecordAdapterFactory(module);
  }

  /**
   * Used both by get() and by callers holding a module directly. A null return fails here with a
   * NullPointerException rather than reaching a screen.
   */
  public static TimeScheduleRecordAdapter provideTimeScheduleRecordAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTimeScheduleRecordAdapter());
}
}
