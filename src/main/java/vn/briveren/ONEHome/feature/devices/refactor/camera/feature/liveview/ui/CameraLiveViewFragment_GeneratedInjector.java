/*
 * Entry point in the fragment component for injecting a CameraLiveViewFragment;
 * Hilt_CameraLiveViewFragment.inject casts its component to this interface and calls the one
 * method.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraLiveViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraLiveViewFragment_GeneratedInjector {
  void injectCameraLiveViewFragment(CameraLiveViewFragment cameraLiveViewFragment);

}
