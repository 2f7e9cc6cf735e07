/*
 * Supplies ListHomeUpdateAccountAdapter by calling providerListHomeUpdateAccountAdapter on the
 * stored ViewModule. No other dependency is needed and nothing is cached, so each get() calls the
 * module again.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.adapter.ListHomeUpdateAccountAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProviderListHomeUpdateAccountAdapterFactory implements Factory<ListHomeUpdateAccountAdapter> {
  /**
   * The module this factory forwards to; it stays fixed for the factory's lifetime.
   */
  private final ViewModule module;

  public static ListHomeUpdateAccountAdapter providerListHomeUpdateAccountAdapter(
      ViewModule instance) {
    // The not-null check turns a null module result into an immediate NullPointerException during
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.providerListHomeUpdateAccountAdapter());
  }

  public ViewModule_ProviderListHomeUpdateAccountAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ListHomeUpdateAccountAdapter get() {
    return providerListHomeUpdateAccountAdapter(module);
  }

  public static ViewModule_ProviderListHomeUpdateAccountAdapterFactory create(ViewModule module) {
    return new ViewModule_ProviderListHomeUpdateAccountAdapterFactory(module);
  }
}
