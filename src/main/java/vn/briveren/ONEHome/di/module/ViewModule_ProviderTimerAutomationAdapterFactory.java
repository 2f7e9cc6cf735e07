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
public final class ViewModule_ProviderTimerAutomationAdapterFactory implements Factory<TimerAutomationAdapter> {
  /**
   * Must be set before get(); a null module makes the provide call throw NullPointerException.
   */
  public ViewModule viewModule;

  /**
   * Each call asks the module again; this factory stores nothing.
   */
  @Override
  public TimerAutomationAdapter get() {
    return provideTimerAutomationAdapter(viewModule);
  }

  public static TimerAutomationAdapter provideTimerAutomationAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimerAutomationAdapter());
  }
}
