/*
 * Produces QuickMatchingAdapter objects that take a FragmentActivity. The factory keeps a
 * ViewModule and a Provider of the activity; get() resolves the activity, and the static provide
 * method passes it to ViewModule.provideQuickMatchingAdapter, returning the adapter only if it is
 * not null. Nothing is kept between calls.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideQuickMatchingAdapterFactory implements Factory<QuickMatchingAdapter> {
  private final ViewModule module;

  /**
   * The Provider is not read in the constructor, only inside get().
   */
  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProvideQuickMatchingAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public QuickMatchingAdapter get() {
    // Each call asks activityProvider again, so a new lookup happens every time.
    return provideQuickMatchingAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProvideQuickMatchingAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvideQuickMatchingAdapterFactory(module, activityProvider);
  }

  /**
   * Can be called with an activity already in hand, skipping the Provider; a null result throws
   * NullPointerException.
   */
  public static QuickMatchingAdapter provideQuickMatchingAdapter(ViewModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuickMatchingAdapter(activity));
  }
}
