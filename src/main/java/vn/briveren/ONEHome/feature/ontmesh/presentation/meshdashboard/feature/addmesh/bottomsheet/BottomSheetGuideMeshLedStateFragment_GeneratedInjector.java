/*
 * Declares the Hilt entry point that fragment components expose for injecting
 * BottomSheetGuideMeshLedStateFragment; the fragment's Hilt base casts its component to this
 * interface.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetGuideMeshLedStateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetGuideMeshLedStateFragment_GeneratedInjector {
  /**
   * Called from inject() in the Hilt base after attach, and the base's flag limits it to one call
   * per fragment.
   */
  void injectBottomSheetGuideMeshLedStateFragment(
      BottomSheetGuideMeshLedStateFragment bottomSheetGuideMeshLedStateFragment);
}
