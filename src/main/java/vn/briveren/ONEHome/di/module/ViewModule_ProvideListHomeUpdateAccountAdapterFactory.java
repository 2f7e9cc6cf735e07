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
public final class ViewModule_ProvideListHomeUpdateAccountAdapterFactory implements Factory<ListHomeUpdateAccountAdapter> {
  /**
   * Must be set before get(). With no providers, the module alone decides what adapter comes back.
   */
  public ViewModule module;

  public static ListHomeUpdateAccountAdapter provideListHomeUpdateAccountAdapter(
      ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListHomeUpdateAccountAdapter());
  }

  @Override
  public ListHomeUpdateAccountAdapter get() {
    // Each get() calls the module afresh; a null module throws NullPointerException.
    return provideListHomeUpdateAccountAdapter(module);
  }
}
