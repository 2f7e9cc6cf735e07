/*
 * Fills the gridLayoutManger field of a BottomSheetBrightLighting from a stored Provider. Each
 * injectMembers call asks the provider for a GridLayoutManager and writes it straight into the
 * field through the static helper.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetBrightLighting_MembersInjector implements MembersInjector<BottomSheetBrightLighting> {
  private final Provider<GridLayoutManager> gridLayoutMangerProvider;

  public BottomSheetBrightLighting_MembersInjector(
      Provider<GridLayoutManager> gridLayoutMangerProvider) {
    this.gridLayoutMangerProvider = gridLayoutMangerProvider;
  }

  public static MembersInjector<BottomSheetBrightLighting> create(
      Provider<GridLayoutManager> gridLayoutMangerProvider) {
    return new BottomSheetBrightLighting_MembersInjector(gridLayoutMangerProvider);
  }

  @Override
  public void injectMembers(BottomSheetBrightLighting instance) {
    // get() is called on every injection, so whether two fragments share one GridLayoutManager
    // depends on how the provider's binding is scoped.
    injectGridLayoutManger(instance, gridLayoutMangerProvider.get());
  }

  // This is a plain static field write that needs no injector instance. The fragment's field must
  // be non-private and visible in this package for the assignment to compile.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting.gridLayoutManger")
  public static void injectGridLayoutManger(BottomSheetBrightLighting instance,
      GridLayoutManager gridLayoutManger) {
    instance.gridLayoutManger = gridLayoutManger;
  }
}
