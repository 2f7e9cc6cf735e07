/*
 * Hilt entry point in ActivityComponent through which ListLightsInGroupActivity gets its fields
 * injected.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListLightsInGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ListLightsInGroupActivity_GeneratedInjector {
  /**
   * Hilt_ListLightsInGroupActivity.inject() casts the component to this interface and calls this
   * method once per activity instance.
   */
  void injectListLightsInGroupActivity(ListLightsInGroupActivity listLightsInGroupActivity);
}
