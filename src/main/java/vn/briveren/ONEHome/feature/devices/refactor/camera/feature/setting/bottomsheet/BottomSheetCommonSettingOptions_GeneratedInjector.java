package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated base interface used for propagating FragmentComponent dependencies required by BottomSheetCommonSettingOptions.
 */
@OriginatingElement(
    topLevelClass = BottomSheetCommonSettingOptions.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BottomSheetCommonSettingOptions_GeneratedInjector {
  /**
   * Injects the dependencies required by BottomSheetCommonSettingOptions.
   */
  void injectCommonSettingOptions(BottomSheetCommonSettingOptions bottomSheetCommonSettingOptions);
}
