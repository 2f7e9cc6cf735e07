/*
 * Entry point installed in the activity component; Hilt_AddRemoteDeviceForIrActivity casts its
 * component to this type to inject an AddRemoteDeviceForIrActivity.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddRemoteDeviceForIrActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddRemoteDeviceForIrActivity_GeneratedInjector {
  void injectAddRemoteDeviceForIrActivity(AddRemoteDeviceForIrActivity addRemoteDeviceForIrActivity);
}
