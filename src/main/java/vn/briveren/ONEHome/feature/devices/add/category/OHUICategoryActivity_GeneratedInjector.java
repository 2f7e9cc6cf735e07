/*
 * Entry point in the activity component. Hilt_OHUICategoryActivity.inject casts the component to
 * this type and calls injectCategoryActivity, which sets the activity's injected fields.
 */
package vn.briveren.ONEHome.feature.devices.add.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OHUICategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OHUICategoryActivity_GeneratedInjector {
  void injectCategoryActivity(OHUICategoryActivity ohuiCategoryActivity);
}
