/*
 * Fills BottomSheetSelectTypeDeviceFragment's selectCategoriesDeviceAdapter and
 * linearLayoutManager fields. Either the constructor or the static create method takes the two
 * providers. injectMembers then calls get() on each provider and stores the results through the
 * static setters, adapter first and layout manager second.
 */
package vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.recyclerview.widget.LinearLayoutManager;

import vn.briveren.ONEHome.feature.main.homesearch.adapter.SelectCategoriesDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectTypeDeviceFragment_MembersInjector implements MembersInjector<BottomSheetSelectTypeDeviceFragment> {
  private final Provider<SelectCategoriesDeviceAdapter> selectCategoriesDeviceAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public BottomSheetSelectTypeDeviceFragment_MembersInjector(Provider<SelectCategoriesDeviceAdapter> selectCategoriesDeviceAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.selectCategoriesDeviceAdapterProvider = selectCategoriesDeviceAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<BottomSheetSelectTypeDeviceFragment> create(Provider<SelectCategoriesDeviceAdapter> selectCategoriesDeviceAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new BottomSheetSelectTypeDeviceFragment_MembersInjector(selectCategoriesDeviceAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetSelectTypeDeviceFragment instance) {
    // A provider that throws in get() stops injection at that point, so a failure here leaves
    // linearLayoutManager unset.
    injectSelectCategoriesDeviceAdapter(instance, selectCategoriesDeviceAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment.selectCategoriesDeviceAdapter")
  public static void injectSelectCategoriesDeviceAdapter(BottomSheetSelectTypeDeviceFragment instance, SelectCategoriesDeviceAdapter selectCategoriesDeviceAdapter) {
    // Writes the field directly, so selectCategoriesDeviceAdapter must stay non-private and keep
    // this name and type.
    instance.selectCategoriesDeviceAdapter = selectCategoriesDeviceAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetSelectTypeDeviceFragment instance, LinearLayoutManager linearLayoutManager) {
    // Writes the field directly, so linearLayoutManager must stay non-private and keep this name
    // and type.
    instance.linearLayoutManager = linearLayoutManager;
  }
}
