/*
 * Declares the entry point through which a fragment component fills the fields of a
 * BottomSheetConfirmUpdateAccount bottom sheet.
 */
package vn.briveren.ONEHome.feature.main.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetConfirmUpdateAccount.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetConfirmUpdateAccount_GeneratedInjector {
  void injectBottomSheetConfirmUpdateAccount(
      BottomSheetConfirmUpdateAccount bottomSheetConfirmUpdateAccount);
}
