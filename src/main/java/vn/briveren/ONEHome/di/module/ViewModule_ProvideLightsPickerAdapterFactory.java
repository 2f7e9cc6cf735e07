/*
 * Dagger provider for LightsPickerAdapter, backed by one ViewModule instance held for the
 * factory's lifetime. get() and the static provide method share one path, so code holding only a
 * module can call the static method directly and get the same null check.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ui.adapter.LightsPickerAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideLightsPickerAdapterFactory implements Factory<LightsPickerAdapter> {
  private final ViewModule module;

  public static LightsPickerAdapter provideLightsPickerAdapter(ViewModule instance) {
    // A null return from the module raises NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLightsPickerAdapter());
  }

  public ViewModule_ProvideLightsPickerAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public LightsPickerAdapter get() {
    return provideLightsPickerAdapter(module);
  }

  public static ViewModule_ProvideLightsPickerAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideLightsPickerAdapterFactory(module);
  }
}
