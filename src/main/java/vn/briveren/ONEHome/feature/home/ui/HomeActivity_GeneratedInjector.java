/*
 * Declares the entry point on the activity component that injects HomeActivity's fields.
 */
package vn.briveren.ONEHome.feature.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
  /**
   * Called by Hilt_HomeActivity.inject(), guarded so it runs once per instance.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
