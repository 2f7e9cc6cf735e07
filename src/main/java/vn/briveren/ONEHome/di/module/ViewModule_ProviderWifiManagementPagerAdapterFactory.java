/*
 * Supplies WifiManagementPagerAdapter by handing the module's providerWifiManagementPagerAdapter a
 * FragmentActivity taken from the activity provider. The field named activity holds a Provider,
 * not an activity, so the real FragmentActivity is obtained only when get() runs, once per
 * injection.
 */
package vn.briveren.ONEHome.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.WifiManagementPagerAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProviderWifiManagementPagerAdapterFactory implements Factory<WifiManagementPagerAdapter> {
  private final ViewModule module;

  private final Provider<FragmentActivity> activity;

  public ViewModule_ProviderWifiManagementPagerAdapterFactory(ViewModule module, Provider<FragmentActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public WifiManagementPagerAdapter get() {
    return providerWifiManagementPagerAdapter(module, activity.get());
  }

  public static ViewModule_ProviderWifiManagementPagerAdapterFactory create(ViewModule module, Provider<FragmentActivity> activity) {
    return new ViewModule_ProviderWifiManagementPagerAdapterFactory(module, activity);
  }

  public static WifiManagementPagerAdapter providerWifiManagementPagerAdapter(final ViewModule instance,
      final FragmentActivity activity) {
        // Throws a NullPointerException if the module returns null, so a missing adapter shows up
        // at injection time rather than when the pager is first used.
        return Preconditions.checkNotNullFromProvides(instance.providerWifiManagementPagerAdapter(activity));
}
}
