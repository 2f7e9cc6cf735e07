/*
 * Fills DashboardFragment's mPagerAdapter field. injectMembers takes one adapter from the provider
 * passed to the constructor and stores it through the static setter, which can also be called
 * alone.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.homedashboard.adapter.DashboardPagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardPagerAdapter> pagerAdapterProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardPagerAdapter> pagerAdapterProvider) {
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // get() is called on every injection, so whether a fragment receives a new or a shared adapter
    // depends on how the provider is bound, not on this class.
    injectMPagerAdapter(instance, pagerAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment.mPagerAdapter")
  public static void injectMPagerAdapter(DashboardFragment instance,
      DashboardPagerAdapter mPagerAdapter) {
    // Writes the field directly, so mPagerAdapter must stay non-private and keep this name and
    // type.
    instance.mPagerAdapter = mPagerAdapter;
  }
}
