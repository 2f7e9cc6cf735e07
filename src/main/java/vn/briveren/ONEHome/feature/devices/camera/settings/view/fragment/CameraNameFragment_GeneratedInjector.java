/*
 * Declares the fragment-component entry point that Hilt_CameraNameFragment.inject() casts to, in
 * order to inject a CameraNameFragment into itself.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CameraNameFragment.class
)
@GeneratedEntryPoint
@SuppressWarnings("CanIgnoreReturnValueSuggester")
public interface CameraNameFragment_GeneratedInjector {
  void injectCameraNameFragment(CameraNameFragment cameraNameFragment);
}
