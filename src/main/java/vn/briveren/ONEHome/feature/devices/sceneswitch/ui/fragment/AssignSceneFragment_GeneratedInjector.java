package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_AssignSceneFragment casts its generated component to this type
 * to inject.
 */
@OriginatingElement(
    topLevelClass = AssignSceneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssignSceneFragment_GeneratedInjector {
  void injectAssignSceneFragment(AssignSceneFragment assignSceneFragment);
}
