/*
 * Entry point in the activity component. Hilt_AddONTMeshActivity.inject casts the component to
 * this type and calls injectActivity to fill the activity's injectable fields.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddONTMeshActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddONTMeshActivity_GeneratedInjector {
  void injectActivity(AddONTMeshActivity addONTMeshActivity);
}
