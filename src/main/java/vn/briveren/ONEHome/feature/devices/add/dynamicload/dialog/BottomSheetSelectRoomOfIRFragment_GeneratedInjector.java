/*
 * Entry-point interface installed in the fragment-scoped Hilt component.
 * Hilt_BottomSheetSelectRoomOfIRFragment casts its component to this type and calls inject() to
 * fill the fragment's injected fields.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetSelectRoomOfIRFragment.class
)
public interface BottomSheetSelectRoomOfIRFragment_GeneratedInjector {
  void inject(BottomSheetSelectRoomOfIRFragment bottomSheetSelectRoomOfIRFragment);
}
