/*
 * Supplies a MainRecyclerAdapter to Dagger by passing the activity from its provider, together
 * with the module, to the module's providerMainRecyclerAdapter. The static helper makes that call
 * and the null check, so it can also be used directly with an explicit module and activity.
 */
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
public final class ViewModule_ProviderMainRecyclerAdapterFactory implements Factory<MainRecyclerAdapter> {
  private final ViewModule module;

  /**
   * Resolved on each get(), not at construction. The adapter is built with whatever activity the
   * provider yields then.
   */
  private final Provider<FragmentActivity> activityProvider;

  public static MainRecyclerAdapter providerMainRecyclerAdapter(ViewModule instance,
      FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the adapter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providerMainRecyclerAdapter(activity));
  }

  public ViewModule_ProviderMainRecyclerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainRecyclerAdapter get() {
    // Throws NullPointerException if module or activityProvider is unset.
    return providerMainRecyclerAdapter(module, activityProvider.get());
  }

  /**
   * Same as the constructor; neither argument is checked for null here, so a missing one surfaces
   * only when get() runs.
   */
  public static ViewModule_ProviderMainRecyclerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderMainRecyclerAdapterFactory(module, activityProvider);
  }
}
