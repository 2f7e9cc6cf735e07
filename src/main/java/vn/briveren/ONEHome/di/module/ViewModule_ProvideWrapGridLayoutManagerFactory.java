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
 * The factory name says grid, but it returns whatever provideWrapContentLayoutManager yields.
 * module and activity must be set before get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideWrapGridLayoutManagerFactory implements Factory<WrapContentLayoutManager> {
  public ViewModule module;

  public Provider<FragmentActivity> activity;

  @Override
  public WrapContentLayoutManager get() {
    return provideWrapGridLayoutManager(module, activity.get());
  }

  /**
   * The activity is passed through unchanged to the module method.
   */
  public static WrapContentLayoutManager provideWrapGridLayoutManager(final ViewModule instance,
      final FragmentActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideWrapContentLayoutManager(activity));
}
}
