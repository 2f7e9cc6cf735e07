/*
 * Supplies a BottomSheetSelectBrandAdapter from the argument-free
 * ViewModule.provideBottomSheetSelectBrandAdapter. get() passes the module held since construction
 * to the static helper. create does the same as the constructor for callers that want a static
 * entry point.
 */
package vn.briveren.ONEHome.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.briveren.ONEHome.feature.devices.ir.adapter.BottomSheetSelectBrandAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModule_ProvideBottomSheetSelectBrandAdapterFactory implements Factory<BottomSheetSelectBrandAdapter> {
  private final ViewModule module;

  public ViewModule_ProvideBottomSheetSelectBrandAdapterFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public BottomSheetSelectBrandAdapter get() {
    return provideBottomSheetSelectBrandAdapter(module);
  }

  public static ViewModule_ProvideBottomSheetSelectBrandAdapterFactory create(ViewModule module) {
    return new ViewModule_ProvideBottomSheetSelectBrandAdapterFactory(module);
  }

  public static BottomSheetSelectBrandAdapter provideBottomSheetSelectBrandAdapter(
      ViewModule instance) {
    // checkNotNullFromProvides stops a null adapter from reaching any field that injects it by
    // throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetSelectBrandAdapter());
  }
}
