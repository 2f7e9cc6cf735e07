/*
 * Hands out StaggeredGridLayoutManager instances from ViewModule to Dagger. The provided type is
 * an AndroidX layout manager rather than an app class, but the flow is the same: get() calls the
 * static helper, which calls the module and rejects null.
 */
package vn.briveren.ONEHome.di.module;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderStaggeredGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  private final ViewModule module;

  public ViewModule_ProviderStaggeredGridLayoutManagerFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    // The module is queried on every call; any reuse of a layout manager depends on that method,
    // not on this factory.
    return providerStaggeredGridLayoutManager(module);
  }

  public static ViewModule_ProviderStaggeredGridLayoutManagerFactory create(ViewModule module) {
    return new ViewModule_ProviderStaggeredGridLayoutManagerFactory(module);
  }

  public static StaggeredGridLayoutManager providerStaggeredGridLayoutManager(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerStaggeredGridLayoutManager());
  }
}
