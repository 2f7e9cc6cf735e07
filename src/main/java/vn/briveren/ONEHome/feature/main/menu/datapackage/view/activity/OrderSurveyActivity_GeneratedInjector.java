/*
 * Entry point installed in the activity component; Hilt_OrderSurveyActivity casts the component to
 * this type and calls injectActivity once per activity instance.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderSurveyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderSurveyActivity_GeneratedInjector {
  void injectActivity(OrderSurveyActivity orderSurveyActivity);
}
