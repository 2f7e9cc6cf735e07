package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.television.adapter.ListFunctionAdapter;

/**
 * Sets two fields on an existing fragment: gridLayoutManager and listFunctionAdapter.
 */
@QualifierMetadata
@DaggerGenerated
public final class TvListFunctionBottomSheetFragment_MembersInjector implements MembersInjector<TvListFunctionBottomSheetFragment> {
  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<ListFunctionAdapter> adapterProvider;

  public TvListFunctionBottomSheetFragment_MembersInjector(
      Provider<GridLayoutManager> gridLayoutManagerProvider, Provider<ListFunctionAdapter> adapterProvider) {
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(TvListFunctionBottomSheetFragment instance) {
    // The layout manager is set before the adapter. Each value comes from its own provider, so
    // sharing depends on the binding scopes.
    injectTvListFunctionBottomSheetFragmentGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectTvListFunctionBottomSheetFragmentAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment.gridLayoutManager")
  public static void injectTvListFunctionBottomSheetFragmentGridLayoutManager(
      TvListFunctionBottomSheetFragment instance, GridLayoutManager gridLayoutManager) {
    // Direct field assignment, so gridLayoutManager must stay non-private and non-final.
    instance.gridLayoutManager = gridLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment.listFunctionAdapter")
  public static void injectTvListFunctionBottomSheetFragmentAdapter(
      TvListFunctionBottomSheetFragment instance, ListFunctionAdapter listFunctionAdapter) {
    // Same rule for listFunctionAdapter. It must be accessible from this package and not final.
    instance.listFunctionAdapter = listFunctionAdapter;
  }
}
