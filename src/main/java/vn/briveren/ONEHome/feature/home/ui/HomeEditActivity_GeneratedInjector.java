/*
 * Hilt entry point installed in the activity component, whose single method injects a
 * HomeEditActivity's fields once the component is cast to this type.
 */
package vn.briveren.ONEHome.feature.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HomeEditActivity.class
)
@GeneratedEntryPoint
public interface HomeEditActivity_GeneratedInjector {
  void injectHomeEditActivity(HomeEditActivity activity);
}
