package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BrandListFragment_MembersInjector implements MembersInjector<BrandListFragment> {
  private final Provider<BrandAdapter> adapterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public BrandListFragment_MembersInjector(Provider<BrandAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(BrandListFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on the scope of
    // each binding.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment.adapter")
  public static void injectAdapter(BrandListFragment instance, BrandAdapter adapter) {
    // The field is assigned directly, so it must stay non-private and visible from this package.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment.layoutManager")
  public static void injectLayoutManager(BrandListFragment instance, GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
