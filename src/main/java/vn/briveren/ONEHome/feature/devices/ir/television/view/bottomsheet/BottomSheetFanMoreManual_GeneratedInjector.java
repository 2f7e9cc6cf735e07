package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface, used by {@code Hilt_BottomSheetFanMoreManual} to inject
 * {@code BottomSheetFanMoreManual}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetFanMoreManual.class
)
public interface BottomSheetFanMoreManual_GeneratedInjector {
  /**
   * Called through inject() at most once per fragment instance. The component sets the fragment's
   * injected fields during onAttach, so they are not ready before attach.
   */
  void injectBottomSheetFanMoreManual(BottomSheetFanMoreManual frag);
}
