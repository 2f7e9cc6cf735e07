package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.TimerAdapter;

/**
 * get() delegates straight to the static method; module must be set first, or provideTimerAdapter
 * throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideTimerAdapterFactory implements Factory<TimerAdapter> {
  public ViewModule module;

  @Override
  public TimerAdapter get() {
    return provideTimerAdapter(module);
  }

  public static TimerAdapter provideTimerAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTimerAdapter());
}
}
