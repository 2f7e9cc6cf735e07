/*
 * Supplies a TimerAdapter by forwarding to the ViewModule stored at construction; no other
 * dependency is involved.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.TimerAdapter;

/**
 * get() delegates straight to the static method; module must be set first, or proviceTimerAdapter
 * throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviceTimerAdapterFactory implements Factory<TimerAdapter> {
  private final ViewModule module;

  public ViewModule_ProviceTimerAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public TimerAdapter get() {
    return proviceTimerAdapter(module);
  }

  /**
   * Returns a new factory on each call, unlike the argument-free factories above that hand out one
   * holder instance.
   */
  public static ViewModule_ProviceTimerAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviceTimerAdapterFactory(module);
  }

  /**
   * Static, so a caller with a ViewModule can get the adapter without building a factory. A null
   * return from the module throws NullPointerException instead of reaching the injection site.
   */
  public static TimerAdapter proviceTimerAdapter(final ViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.proviceTimerAdapter());
}
}
