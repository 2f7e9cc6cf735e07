/*
 * Supplies a TimbreAdapter to Dagger's graph by forwarding to ViewModule.provideTimbreAdapter.
 * get() delegates to the static method, and callers may also use that method directly with a
 * module instance.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.TimbreAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideTimbreAdapterFactory implements Factory<TimbreAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideTimbreAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public TimbreAdapter get() {
    return provideTimbreAdapter(module);
  }

  public static ViewModule_ProvideTimbreAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideTimbreAdapterFactory(module);
  }

  public static TimbreAdapter provideTimbreAdapter(final ViewModule instance) {
        // A null result from the module throws NullPointerException here rather than being
        // injected; this factory caches nothing, so each get() calls the module again.
        return Preconditions.checkNotNullFromProvides(instance.provideTimbreAdapter());
}
}
