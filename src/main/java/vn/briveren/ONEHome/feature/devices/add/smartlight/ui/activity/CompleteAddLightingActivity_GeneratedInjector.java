/*
 * CompleteAddLightingActivity's component is cast to this entry point, installed in
 * ActivityComponent, so that injectCompleteAddLightingActivity can fill that activity's injected
 * fields.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CompleteAddLightingActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompleteAddLightingActivity_GeneratedInjector {
  void injectCompleteAddLightingActivity(CompleteAddLightingActivity unsafeCastedBaseActivity);
}
