package vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.ir.adapter.BottomSheetSelectBrandAdapter;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSelectBrand_MembersInjector implements MembersInjector<BottomSheetSelectBrand> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<BottomSheetSelectBrandAdapter> brandAdapterProvider;

  public BottomSheetSelectBrand_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<BottomSheetSelectBrandAdapter> brandAdapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.brandAdapterProvider = brandAdapterProvider;
  }

  @Override
  public void injectMembers(BottomSheetSelectBrand instance) {
    // Neither setter reads the other field, so the two assignments are independent.
    injectLinearLayoutManager(instance, layoutManagerProvider.get());
    injectBrandAdapter(instance, brandAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and non-final.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand.linearLayoutManager")
  public static void injectLinearLayoutManager(BottomSheetSelectBrand instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Assigns the field directly, so this field must also stay non-private and non-final.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet.BottomSheetSelectBrand.brandAdapter")
  public static void injectBrandAdapter(BottomSheetSelectBrand instance,
      BottomSheetSelectBrandAdapter brandAdapter) {
    instance.brandAdapter = brandAdapter;
  }
}
