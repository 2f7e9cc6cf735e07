/*
 * Fills BrandListFragment's brandAdapter and gridLayoutManager fields from two providers.
 * injectMembers takes one value from each provider, adapter first and layout manager second, and
 * passes it to a static setter that writes the field directly. The fields therefore cannot be
 * private to the fragment.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.GridLayoutManager;

import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BrandListFragment_MembersInjector implements MembersInjector<BrandListFragment> {
  private final Provider<BrandAdapter> brandAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * The providers are stored rather than resolved, so neither dependency is obtained until
   * injectMembers runs.
   */
  public BrandListFragment_MembersInjector(Provider<BrandAdapter> brandAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.brandAdapterProvider = brandAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Static factory used in place of the constructor; each call returns a new injector around the
   * same two providers.
   */
  public static MembersInjector<BrandListFragment> create(Provider<BrandAdapter> brandAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new BrandListFragment_MembersInjector(brandAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BrandListFragment instance) {
    injectBrandAdapter(instance, brandAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment.brandAdapter")
  public static void injectBrandAdapter(BrandListFragment instance, BrandAdapter brandAdapter) {
    instance.brandAdapter = brandAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment.gridLayoutManager")
  public static void injectGridLayoutManager(BrandListFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
