package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandPrivateLibAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BrandePrivateLibActivity_MembersInjector implements MembersInjector<BrandePrivateLibActivity> {
  /**
   * get() is called once per injectMembers call, and the result becomes pagerAdapter.
   */
  private final Provider<BrandPrivateLibAdapter> adapterProvider;

  public BrandePrivateLibActivity_MembersInjector(Provider<BrandPrivateLibAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(BrandePrivateLibActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes pagerAdapter directly, so the field must stay non-private and non-final and reachable
   * from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity.pagerAdapter")
  public static void injectAdapter(BrandePrivateLibActivity instance,
      BrandPrivateLibAdapter adapter) {
    instance.pagerAdapter = adapter;
  }
}
