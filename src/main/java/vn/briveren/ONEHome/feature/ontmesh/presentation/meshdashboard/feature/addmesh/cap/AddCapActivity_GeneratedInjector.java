/*
 * Hilt entry point through which the activity component injects AddCapActivity;
 * Hilt_AddCapActivity casts its component to it inside inject().
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddCapActivity_GeneratedInjector {
  void injectAddCapActivity(AddCapActivity addCapActivity);
}
