/*
 * Entry point installed in the activity component. Hilt_DetailLightingActivity.inject casts its
 * component to this interface and calls the method to fill the activity's fields.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DetailLightingActivity.class)
public interface DetailLightingActivity_GeneratedInjector {
  void injectDetailLightingActivity(DetailLightingActivity detailLightingActivity);
}
