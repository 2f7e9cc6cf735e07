/*
 * Declares the entry point the activity component uses to inject a QuickMatchingActivity;
 * Hilt_QuickMatchingActivity.inject() casts the component to this type.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = QuickMatchingActivity.class
)
@GeneratedEntryPoint
public interface QuickMatchingActivity_GeneratedInjector {
  void injectQuickMatchingActivity(QuickMatchingActivity quickMatchingActivity);
}
