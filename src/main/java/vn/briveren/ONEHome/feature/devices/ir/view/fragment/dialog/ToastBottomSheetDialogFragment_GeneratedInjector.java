/*
 * Declares the Hilt entry point in the fragment component that
 * Hilt_ToastBottomSheetDialogFragment.inject uses to inject ToastBottomSheetDialogFragment's
 * members through its component.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ToastBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToastBottomSheetDialogFragment_GeneratedInjector {
  void injectToastBottomSheetDialogFragment(ToastBottomSheetDialogFragment toastBottomSheetDialogFragment);
}
