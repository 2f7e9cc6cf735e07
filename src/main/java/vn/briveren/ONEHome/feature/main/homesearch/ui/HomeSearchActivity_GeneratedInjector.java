/*
 * Interface on the activity component: Hilt_HomeSearchActivity.inject casts its component to this
 * type and passes the activity to injectHomeSearchActivity.
 */
package vn.briveren.ONEHome.feature.main.homesearch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeSearchActivity_GeneratedInjector {
  void injectHomeSearchActivity(HomeSearchActivity homeSearchActivity);
}
