/*
 * Declares the activity-component entry point that injects fields into HomeDetailsActivity.
 */
package vn.briveren.ONEHome.feature.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeDetailsActivity_GeneratedInjector {
  /**
   * Called once per instance from Hilt_HomeDetailsActivity.inject(), behind its injected flag.
   */
  void injectHomeDetailsActivity(HomeDetailsActivity homeDetailsActivity);
}
