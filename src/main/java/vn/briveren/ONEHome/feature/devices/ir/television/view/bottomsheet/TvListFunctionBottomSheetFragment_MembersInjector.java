/*
 * Fills the listFunctionAdapter and gridLayoutManager fields of a
 * TvListFunctionBottomSheetFragment from two providers when injectMembers runs. Each field also
 * has a static setter that assigns a value the caller already holds.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.GridLayoutManager;

import vn.briveren.ONEHome.feature.devices.ir.television.adapter.ListFunctionAdapter;

@QualifierMetadata
@DaggerGenerated
public final class TvListFunctionBottomSheetFragment_MembersInjector implements MembersInjector<TvListFunctionBottomSheetFragment> {
  private final Provider<ListFunctionAdapter> listFunctionAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Providers are stored as given with no null check, so a null provider only shows up when
   * injectMembers calls get() on it.
   */
  public TvListFunctionBottomSheetFragment_MembersInjector(Provider<ListFunctionAdapter> listFunctionAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.listFunctionAdapterProvider = listFunctionAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<TvListFunctionBottomSheetFragment> create(Provider<ListFunctionAdapter> listFunctionAdapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new TvListFunctionBottomSheetFragment_MembersInjector(listFunctionAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TvListFunctionBottomSheetFragment instance) {
    // The adapter is fetched and assigned before the grid layout manager; if the first get()
    // throws, gridLayoutManager is left untouched.
    injectListFunctionAdapter(instance, listFunctionAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment.listFunctionAdapter")
  public static void injectListFunctionAdapter(TvListFunctionBottomSheetFragment instance, ListFunctionAdapter listFunctionAdapter) {
    // Direct writes from this class require both target fields to be non-private in the fragment.
    instance.listFunctionAdapter = listFunctionAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment.gridLayoutManager")
  public static void injectGridLayoutManager(TvListFunctionBottomSheetFragment instance, GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
