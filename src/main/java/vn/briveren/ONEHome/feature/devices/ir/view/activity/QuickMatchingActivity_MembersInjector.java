package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter;

@QualifierMetadata
@DaggerGenerated
public final class QuickMatchingActivity_MembersInjector implements MembersInjector<QuickMatchingActivity> {
  /**
   * get() is called once per injectMembers call, and the result becomes pagerAdapter.
   */
  private final Provider<QuickMatchingAdapter> adapterProvider;

  public QuickMatchingActivity_MembersInjector(Provider<QuickMatchingAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(QuickMatchingActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes pagerAdapter directly, so that field must stay non-private, non-final and visible from
   * this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity.pagerAdapter")
  public static void injectAdapter(QuickMatchingActivity instance, QuickMatchingAdapter adapter) {
    instance.pagerAdapter = adapter;
  }
}
