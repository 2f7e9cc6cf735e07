/*
 * Declares the Hilt entry point that the fragment component uses to inject
 * FanListFunctionControlBottomSheetFragment.
 */
package vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FanListFunctionControlBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FanListFunctionControlBottomSheetFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_FanListFunctionControlBottomSheetFragment.inject(), which casts the
   * component to this interface first.
   */
  void injectFanListFunctionControlBottomSheetFragment(
      FanListFunctionControlBottomSheetFragment fanListFunctionControlBottomSheetFragment);
}
