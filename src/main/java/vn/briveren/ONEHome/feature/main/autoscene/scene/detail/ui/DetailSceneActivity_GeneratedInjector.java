/*
 * Entry point on the activity component through which Hilt_DetailSceneActivity.inject, after
 * casting its component to this interface, fills DetailSceneActivity's injected fields.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DetailSceneActivity.class
)
public interface DetailSceneActivity_GeneratedInjector {
  void inject(DetailSceneActivity detailSceneActivity);
}
