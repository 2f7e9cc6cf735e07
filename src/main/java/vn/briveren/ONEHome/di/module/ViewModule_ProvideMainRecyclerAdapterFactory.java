package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.adapter.MainRecyclerAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideMainRecyclerAdapterFactory implements Factory<MainRecyclerAdapter> {
  public ViewModule module;

  /**
   * Resolved on each get(), not at construction. The adapter is built with whatever activity the
   * provider yields then.
   */
  public Provider<FragmentActivity> activityProvider;

  public static MainRecyclerAdapter provideMainRecyclerAdapter(ViewModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainRecyclerAdapter(activity));
  }

  @Override
  public MainRecyclerAdapter get() {
    // Throws NullPointerException if module or activityProvider is unset.
    return provideMainRecyclerAdapter(module, activityProvider.get());
  }
}
