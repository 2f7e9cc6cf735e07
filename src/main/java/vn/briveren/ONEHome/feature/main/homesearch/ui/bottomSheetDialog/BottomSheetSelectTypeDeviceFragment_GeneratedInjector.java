/*
 * Interface on the fragment component: Hilt_BottomSheetSelectTypeDeviceFragment.inject casts its
 * component to this type and calls injectBottomSheetSelectTypeDeviceFragment to fill the bottom
 * sheet's fields.
 */
package vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetSelectTypeDeviceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetSelectTypeDeviceFragment_GeneratedInjector {
  void injectBottomSheetSelectTypeDeviceFragment(
      BottomSheetSelectTypeDeviceFragment bottomSheetSelectTypeDeviceFragment);
}
