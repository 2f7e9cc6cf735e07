/*
 * Declares the activity-component entry point that Hilt_ActiveAccountActivity.inject casts its
 * component to, so an ActiveAccountActivity can receive member injection.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActiveAccountActivity_GeneratedInjector {
  void injectActiveAccountActivity(ActiveAccountActivity activeAccountActivity);
}
