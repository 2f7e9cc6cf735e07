/*
 * Entry point installed in the activity component; Hilt_AddSceneActivity casts its component to
 * this interface and calls injectActivity to fill the activity's injected fields.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddSceneActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddSceneActivity_GeneratedInjector {
  void injectActivity(AddSceneActivity addSceneActivity);
}
