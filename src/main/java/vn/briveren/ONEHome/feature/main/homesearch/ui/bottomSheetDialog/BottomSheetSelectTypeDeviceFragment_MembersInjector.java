package vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.main.homesearch.adapter.SelectCategoriesDeviceAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectTypeDeviceFragment_MembersInjector implements MembersInjector<BottomSheetSelectTypeDeviceFragment> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<SelectCategoriesDeviceAdapter> categoriesAdapterProvider;

  public BottomSheetSelectTypeDeviceFragment_MembersInjector(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SelectCategoriesDeviceAdapter> categoriesAdapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.categoriesAdapterProvider = categoriesAdapterProvider;
  }

  @Override
  public void injectMembers(BottomSheetSelectTypeDeviceFragment instance) {
    // The layout manager is set before the categories adapter, and each comes from its provider on
    // every injection.
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
  }

  /**
   * The method name differs from the field it fills. The signature string names the field
   * linearLayoutManager, which must keep that name.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment.linearLayoutManager")
  public static void injectLayoutManager(BottomSheetSelectTypeDeviceFragment instance,
      LinearLayoutManager linearLayoutManager) {
    // Direct write, so the field must stay non-private and keep this type.
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment.selectCategoriesDeviceAdapter")
  public static void injectCategoriesAdapter(BottomSheetSelectTypeDeviceFragment instance,
      SelectCategoriesDeviceAdapter selectCategoriesDeviceAdapter) {
    // Direct write, so selectCategoriesDeviceAdapter must stay non-private and keep this name and
    // type.
    instance.selectCategoriesDeviceAdapter = selectCategoriesDeviceAdapter;
  }
}
