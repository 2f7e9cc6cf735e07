/*
 * Declares the Hilt entry point, installed in the activity component, through which AddMreActivity
 * receives its injected fields.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMreActivity_GeneratedInjector {
  /**
   * Hilt_AddMreActivity casts the activity component to this interface and calls this method once
   * per activity.
   */
  void inject(AddMreActivity addMreActivity);
}
