/*
 * Supplies a GuidelinePagerAdapter through the module's provideThemePickerAdapter, passing it a
 * FragmentActivity taken from activityProvider. The activity is resolved only inside get(), so
 * this factory can be built before an activity exists, but get() depends on the provider having an
 * activity to give.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.auth.adapter.GuidelinePagerAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModule_ProvideThemePickerAdapterFactory implements Factory<GuidelinePagerAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Static path for callers that already hold both the module and the activity. A null adapter
   * raises a NullPointerException.
   */
  public static GuidelinePagerAdapter provideThemePickerAdapter(ViewModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemePickerAdapter(activity));
  }

  public ViewModule_ProvideThemePickerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GuidelinePagerAdapter get() {
    return provideThemePickerAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProvideThemePickerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProvideThemePickerAdapterFactory(module, activityProvider);
  }
}
