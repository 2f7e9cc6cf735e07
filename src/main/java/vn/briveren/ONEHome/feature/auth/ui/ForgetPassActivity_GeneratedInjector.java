/*
 * Entry point in the activity component. Hilt_ForgetPassActivity casts its component to this type
 * and calls the method to inject the activity.
 */
package vn.briveren.ONEHome.feature.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgetPassActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgetPassActivity_GeneratedInjector {
  void injectForgetPassActivity(ForgetPassActivity forgetPassActivity);
}
