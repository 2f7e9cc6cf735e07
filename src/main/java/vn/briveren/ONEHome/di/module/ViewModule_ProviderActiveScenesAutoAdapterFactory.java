/*
 * Hands out ActiveScenesAutoAdapter instances for Dagger by calling the module's
 * providerActiveScenesAutoAdapter on each get(). The factory holds only the module and keeps no
 * adapter. The static method performs the same call for callers that have a module but no factory.
 */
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
public final class ViewModule_ProviderActiveScenesAutoAdapterFactory implements Factory<ActiveScenesAutoAdapter> {
  private final ViewModule module;

  public ViewModule_ProviderActiveScenesAutoAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ActiveScenesAutoAdapter get() {
    // The module field must be set first; a null module throws NullPointerException here.
    return providerActiveScenesAutoAdapter(module);
  }

  public static ViewModule_ProviderActiveScenesAutoAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderActiveScenesAutoAdapterFactory(module);
  }

  public static ActiveScenesAutoAdapter providerActiveScenesAutoAdapter(ViewModule instance) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException rather than pass null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerActiveScenesAutoAdapter());
  }
}
