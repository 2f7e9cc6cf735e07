/*
 * Hilt entry point installed in FragmentComponent. An AddLightingToRoomFragment's component is
 * cast to this interface, and its method injects that fragment's fields.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddLightingToRoomFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddLightingToRoomFragment_GeneratedInjector {
  /**
   * Receives the fragment to fill. The assignments are made by
   * AddLightingToRoomFragment_MembersInjector.
   */
  void injectAddLightingToRoomFragment(AddLightingToRoomFragment addLightingToRoomFragment);
}
