/*
 * Hilt entry point, installed in the fragment component. Hilt_CameraNotificationFragment casts its
 * generated component to this interface to inject a CameraNotificationFragment once on attach.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraNotificationFragment_GeneratedInjector {
  void injectCameraNotificationFragment(CameraNotificationFragment fragment);
}
