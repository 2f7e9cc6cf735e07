/*
 * Entry point in the activity component. Hilt_DetailAutoActivity.inject casts the component to
 * this interface and calls injectActivity to fill the activity's fields.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailAutoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailAutoActivity_GeneratedInjector {
  void injectActivity(DetailAutoActivity detailAutoActivity);
}
