/*
 * Entry point in the activity component whose single method receives an AddNewHomeActivity and
 * fills its injected fields from the component's bindings.
 */
package vn.briveren.ONEHome.feature.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNewHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddNewHomeActivity_GeneratedInjector {
  void injectAddNewHomeActivity(AddNewHomeActivity addNewHomeActivity);
}
