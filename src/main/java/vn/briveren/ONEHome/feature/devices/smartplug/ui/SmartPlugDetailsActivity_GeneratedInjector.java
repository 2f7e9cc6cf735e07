/*
 * Hilt entry point in the activity component. Hilt_SmartPlugDetailsActivity casts its component to
 * this interface and calls its single method to inject SmartPlugDetailsActivity.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SmartPlugDetailsActivity.class
)
public interface SmartPlugDetailsActivity_GeneratedInjector {
  void injectSmartPlugDetailsActivity(SmartPlugDetailsActivity smartPlugDetailsActivity);
}
