/*
 * Supplies StateSensorAdapter from the ViewModule given to create(). Each get() calls
 * provideStateSensorAdapter again, so every request gets a separate module call and nothing is
 * reused at this level.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideStateSensorAdapterFactory implements Factory<StateSensorAdapter> {
  private final ViewModule viewModule;

  public ViewModule_ProvideStateSensorAdapterFactory(ViewModule viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public StateSensorAdapter get() {
    return provideStateSensorAdapter(viewModule);
  }

  public static ViewModule_ProvideStateSensorAdapterFactory create(ViewModule viewModule) {
    return new ViewModule_ProvideStateSensorAdapterFactory(viewModule);
  }

  public static StateSensorAdapter provideStateSensorAdapter(ViewModule instance) {
    // The null check turns a null adapter from the module into an immediate NullPointerException
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideStateSensorAdapter());
  }
}
