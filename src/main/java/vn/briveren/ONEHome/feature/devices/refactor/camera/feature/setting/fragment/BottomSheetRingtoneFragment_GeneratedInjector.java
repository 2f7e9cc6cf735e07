/*
 * Entry point that lets the ringtone bottom sheet's Hilt base class inject its members.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetRingtoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetRingtoneFragment_GeneratedInjector {
  /**
   * Hilt_BottomSheetRingtoneFragment.inject casts its generated component to this interface and
   * calls this method once.
   */
  void injectBottomSheetRingtoneFragment(
      BottomSheetRingtoneFragment bottomSheetRingtoneFragment);
}
