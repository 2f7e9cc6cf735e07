/*
 * Entry point installed in FragmentComponent; whichever component implements it injects a
 * NotificationCameraFragment's members through its single method.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NotificationCameraFragment_GeneratedInjector {
    void injectNotificationCameraFragment(NotificationCameraFragment notificationCameraFragment);
}
