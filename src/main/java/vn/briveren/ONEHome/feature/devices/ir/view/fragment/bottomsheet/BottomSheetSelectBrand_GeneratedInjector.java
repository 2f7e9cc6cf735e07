/*
 * Hilt_BottomSheetSelectBrand casts its fragment component to this entry point and calls inject on
 * attach to fill the bottom sheet's fields.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BottomSheetSelectBrand.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetSelectBrand_GeneratedInjector {
  void inject(BottomSheetSelectBrand bottomSheetSelectBrand);
}
