/*
 * Supplies a DayPlaybackAdapter by forwarding each get() to the static provideDayPlaybackAdapter.
 * That method calls the stored ViewModule and turns a null adapter into NullPointerException. No
 * adapter is cached here.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter.DayPlaybackAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideDayPlaybackAdapterFactory implements Factory<DayPlaybackAdapter> {
  /**
   * Assigned once in the constructor and must be non-null, since it is dereferenced on every
   * get().
   */
  private final ViewModule module;

  public ViewModule_ProvideDayPlaybackAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public DayPlaybackAdapter get() {
    return provideDayPlaybackAdapter(module);
  }

  public static ViewModule_ProvideDayPlaybackAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideDayPlaybackAdapterFactory(module);
  }

  public static DayPlaybackAdapter provideDayPlaybackAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDayPlaybackAdapter());
  }
}
