/*
 * Declares the Hilt entry point, installed in the fragment component, that fills a
 * BottomSheetBrightLighting's injected fields. The generated component implements
 * injectBottomSheetBrightLighting, and it must run before the fragment reads those fields.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link BottomSheetBrightLighting}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetBrightLighting.class
)
public interface BottomSheetBrightLighting_GeneratedInjector {
  void injectBottomSheetBrightLighting(BottomSheetBrightLighting bottomSheetBrightLighting);
}
