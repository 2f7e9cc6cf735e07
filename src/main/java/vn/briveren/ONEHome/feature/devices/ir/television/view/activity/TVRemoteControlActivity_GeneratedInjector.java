/*
 * Entry point installed in Hilt's activity component, so that component can be cast to it and
 * asked to inject a TVRemoteControlActivity's fields.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVRemoteControlActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TVRemoteControlActivity_GeneratedInjector {
  void inject(TVRemoteControlActivity tVRemoteControlActivity);
}
