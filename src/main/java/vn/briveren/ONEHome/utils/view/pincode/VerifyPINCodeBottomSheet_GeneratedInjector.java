/*
 * Entry point in FragmentComponent; Hilt_VerifyPINCodeBottomSheet.inject casts its generated
 * component to this type and calls inject the first time the sheet attaches.
 */
package vn.briveren.ONEHome.utils.view.pincode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerifyPINCodeBottomSheet.class
)
public interface VerifyPINCodeBottomSheet_GeneratedInjector {
  void inject(VerifyPINCodeBottomSheet verifyPINCodeBottomSheet);
}
