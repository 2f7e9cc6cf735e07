package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * module and activity must be set before get(). Each get() resolves the activity again and asks
 * the module for a LinearLayoutManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public ViewModule module;

  public Provider<FragmentActivity> activity;

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, activity.get());
  }

  /**
   * The activity is passed to the module unchanged.
   */
  public static LinearLayoutManager provideLinearLayoutManager(final ViewModule instance,
      final FragmentActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(activity));
}
}
