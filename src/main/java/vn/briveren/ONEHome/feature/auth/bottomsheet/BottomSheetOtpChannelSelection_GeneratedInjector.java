/*
 * Entry point that a FragmentComponent exposes so that Hilt_BottomSheetOtpChannelSelection can
 * cast its component to this type and inject BottomSheetOtpChannelSelection's fields.
 */
package vn.briveren.ONEHome.feature.auth.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetOtpChannelSelection.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetOtpChannelSelection_GeneratedInjector {
  void injectBottomSheetOtpChannelSelection(
      BottomSheetOtpChannelSelection bottomSheetOtpChannelSelection);
}
