package vn.briveren.ONEHome.feature.devices.ir.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.CategoryListAdapter;

@QualifierMetadata
@DaggerGenerated
public final class SelectCategoryFragment_MembersInjector implements MembersInjector<SelectCategoryFragment> {
  private final Provider<CategoryListAdapter> adapterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public SelectCategoryFragment_MembersInjector(Provider<CategoryListAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(SelectCategoryFragment instance) {
    // Neither setter reads the other field, so the two assignments are independent.
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and non-final.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment.adapter")
  public static void injectAdapter(SelectCategoryFragment instance, CategoryListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment.layoutManager")
  public static void injectLayoutManager(SelectCategoryFragment instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
