/*
 * Injects a BottomSheetSelectBrand: injectMembers takes a LinearLayoutManager and a
 * BottomSheetSelectBrandAdapter from two providers and writes them into the sheet's
 * linearLayoutManager and selectRoomAdapter fields through the static setters.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.devices.ir.adapter.BottomSheetSelectBrandAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectBrand_MembersInjector implements MembersInjector<BottomSheetSelectBrand> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Supplies the field named selectRoomAdapter, whose type is BottomSheetSelectBrandAdapter.
   */
  private final Provider<BottomSheetSelectBrandAdapter> selectRoomAdapterProvider;

  public BottomSheetSelectBrand_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<BottomSheetSelectBrandAdapter> selectRoomAdapterProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.selectRoomAdapterProvider = selectRoomAdapterProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same two providers.
   */
  public static MembersInjector<BottomSheetSelectBrand> create(Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<BottomSheetSelectBrandAdapter> selectRoomAdapterProvider) {
    return new BottomSheetSelectBrand_MembersInjector(linearLayoutManagerProvider, selectRoomAdapterProvider);
  }

  @Override
  public void injectMembers(BottomSheetSelectBrand instance) {
    // Values are fetched at injection time, layout manager before adapter; a repeat call replaces
    // both fields.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSelectRoomAdapter(instance, selectRoomAdapterProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetSelectBrand instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Writes selectRoomAdapter directly, so that field must not be private in
   * BottomSheetSelectBrand.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand.selectRoomAdapter")
  public static void injectSelectRoomAdapter(BottomSheetSelectBrand instance, BottomSheetSelectBrandAdapter selectRoomAdapter) {
    instance.selectRoomAdapter = selectRoomAdapter;
  }
}
