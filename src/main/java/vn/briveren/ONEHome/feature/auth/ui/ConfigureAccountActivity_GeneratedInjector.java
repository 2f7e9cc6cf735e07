/*
 * Entry point installed in the activity component. Hilt_ConfigureAccountActivity casts its
 * component to this type and calls the method to fill the activity's fields.
 */
package vn.briveren.ONEHome.feature.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigureAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigureAccountActivity_GeneratedInjector {
  void injectConfigureAccountActivity(ConfigureAccountActivity configureAccountActivity);
}
