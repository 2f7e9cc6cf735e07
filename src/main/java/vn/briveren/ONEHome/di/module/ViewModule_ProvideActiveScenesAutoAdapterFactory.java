package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ActiveScenesAutoAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideActiveScenesAutoAdapterFactory implements Factory<ActiveScenesAutoAdapter> {
  public ViewModule module;

  @Override
  public ActiveScenesAutoAdapter get() {
    // The module field must be set first; a null module throws NullPointerException here.
    return provideActiveScenesAutoAdapter(module);
  }

  public static ActiveScenesAutoAdapter provideActiveScenesAutoAdapter(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActiveScenesAutoAdapter());
  }
}
