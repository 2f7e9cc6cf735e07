/*
 * Supplies a WrapContentLayoutManager for a FragmentActivity. get() resolves the activity from its
 * provider at call time and forwards it with the stored ViewModule to the static
 * providerWrapContentLayoutManager, where the module builds the manager and a null result is
 * rejected.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.utils.view.WrapContentLayoutManager;

/**
 * The factory name says grid, but it returns whatever providerWrapContentLayoutManager yields.
 * module and activity must be set before get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderWrapContentLayoutManagerFactory implements Factory<WrapContentLayoutManager> {
  private final ViewModule module;

  /**
   * Fetched through this provider on every get(), so each layout manager receives whichever
   * activity the provider yields at that moment.
   */
  private final Provider<FragmentActivity> activity;

  public ViewModule_ProviderWrapContentLayoutManagerFactory(ViewModule module, Provider<FragmentActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public WrapContentLayoutManager get() {
    return providerWrapContentLayoutManager(module, activity.get());
  }

  public static ViewModule_ProviderWrapContentLayoutManagerFactory create(ViewModule module, Provider<FragmentActivity> activity) {
    return new ViewModule_ProviderWrapContentLayoutManagerFactory(module, activity);
  }

  public static WrapContentLayoutManager providerWrapContentLayoutManager(final ViewModule instance,
      final FragmentActivity activity) {
        // A null manager from the module raises NullPointerException instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.providerWrapContentLayoutManager(activity));
}
}
