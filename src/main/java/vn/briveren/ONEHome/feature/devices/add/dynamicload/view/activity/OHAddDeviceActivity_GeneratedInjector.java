/*
 * Declares the entry point through which an activity component injects fields into an
 * OHAddDeviceActivity. Hilt_OHAddDeviceActivity casts its component to this type.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OHAddDeviceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OHAddDeviceActivity_GeneratedInjector {
  void inject(OHAddDeviceActivity addDeviceActivity);
}
