/*
 * Hilt_AddSmartLightActivity casts its activity component to this entry point, installed in
 * ActivityComponent, and calls injectAddSmartLightActivity to fill the activity's injected fields.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddSmartLightActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddSmartLightActivity_GeneratedInjector {
  void injectAddSmartLightActivity(AddSmartLightActivity unsafeCastedBaseActivity);
}
