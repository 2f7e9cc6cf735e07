/*
 * Fragment-component entry point. Hilt_BottomSheetAddRoomONTFragment.inject casts the component to
 * this type and calls injectFragment on the fragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetAddRoomONTFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetAddRoomONTFragment_GeneratedInjector {
  void injectFragment(BottomSheetAddRoomONTFragment bottomSheetAddRoomONTFragment);
}
