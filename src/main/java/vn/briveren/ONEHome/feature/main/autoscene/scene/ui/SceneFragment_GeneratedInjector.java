/*
 * Fragment-component entry point; Hilt_SceneFragment.inject casts its component to this interface
 * and passes the fragment to fill its injected fields.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SceneFragment.class
)
public interface SceneFragment_GeneratedInjector {
  void inject(SceneFragment sceneFragment);
}
