/*
 * Builds DashboardPagerAdapter instances for Dagger from the stored module and a FragmentActivity
 * read from activityProvider at each get(). Both values go to the static
 * providerDashboardPagerAdapter, which calls the module's method of that name.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.main.homedashboard.adapter.DashboardPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderDashboardPagerAdapterFactory implements Factory<DashboardPagerAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ViewModule_ProviderDashboardPagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DashboardPagerAdapter get() {
    // The activity is requested only at call time, so each adapter is tied to whatever activity
    // the provider returns for this call.
    return providerDashboardPagerAdapter(module, activityProvider.get());
  }

  public static ViewModule_ProviderDashboardPagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activityProvider) {
    return new ViewModule_ProviderDashboardPagerAdapterFactory(module, activityProvider);
  }

  public static DashboardPagerAdapter providerDashboardPagerAdapter(ViewModule instance, FragmentActivity activity) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerDashboardPagerAdapter(activity));
  }
}
