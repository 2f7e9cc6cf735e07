/*
 * Hilt entry point in the activity component. Hilt_DevicesPickerActivity casts its component to
 * this type and calls injectActivity to fill the activity's injected fields.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DevicesPickerActivity.class
)
public interface DevicesPickerActivity_GeneratedInjector {
  void injectActivity(DevicesPickerActivity activity);
}
