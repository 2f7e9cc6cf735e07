/*
 * Supplies TimerAutomationAdapter by calling proviceTimerAutomationAdapter on the ViewModule
 * instance it was created with. This module is not reached through a static INSTANCE, so create()
 * takes the module and builds a fresh factory each time.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.TimerAutomationAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviceTimerAutomationAdapterFactory implements Factory<TimerAutomationAdapter> {
  private final ViewModule viewModule;

  public ViewModule_ProviceTimerAutomationAdapterFactory(ViewModule viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public TimerAutomationAdapter get() {
    return proviceTimerAutomationAdapter(viewModule);
  }

  public static ViewModule_ProviceTimerAutomationAdapterFactory create(ViewModule viewModule) {
    return new ViewModule_ProviceTimerAutomationAdapterFactory(viewModule);
  }

  /**
   * Static form for callers that already hold the module. It rejects a null result with a
   * NullPointerException.
   */
  public static TimerAutomationAdapter proviceTimerAutomationAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.proviceTimerAutomationAdapter());
  }
}
