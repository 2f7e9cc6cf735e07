package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_ListSceneFragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = ListSceneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListSceneFragment_GeneratedInjector {
  void injectListSceneFragment(ListSceneFragment listSceneFragment);
}
