/*
 * Declares the method that Hilt's activity component implements so a DeviceAlertListActivity can
 * have its injected fields filled. Hilt_DeviceAlertListActivity calls it through a cast of its
 * component.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DeviceAlertListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceAlertListActivity_GeneratedInjector {
    void injectDeviceAlertListActivity(DeviceAlertListActivity deviceAlertListActivity);
}
