/*
 * Entry point installed in the activity component; Hilt_ChooseCommandIRActivity casts its
 * component to this type to inject a ChooseCommandIRActivity.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseCommandIRActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseCommandIRActivity_GeneratedInjector {
  void injectChooseCommandIRActivity(ChooseCommandIRActivity chooseCommandIRActivity);
}
