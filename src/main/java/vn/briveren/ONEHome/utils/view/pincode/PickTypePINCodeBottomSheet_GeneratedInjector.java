/*
 * Hilt entry point installed in the fragment component; Hilt_PickTypePINCodeBottomSheet.inject
 * casts its generated component to this type to fill the sheet's injected members.
 */
package vn.briveren.ONEHome.utils.view.pincode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PickTypePINCodeBottomSheet.class
)
public interface PickTypePINCodeBottomSheet_GeneratedInjector {
  void inject(PickTypePINCodeBottomSheet pickTypePINCodeBottomSheet);
}
