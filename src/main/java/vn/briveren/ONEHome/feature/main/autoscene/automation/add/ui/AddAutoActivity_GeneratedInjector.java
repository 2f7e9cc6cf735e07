/*
 * Declares the Hilt entry point in the activity component through which an AddAutoActivity
 * instance is passed to inject to receive its fields.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddAutoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddAutoActivity_GeneratedInjector {
  void inject(AddAutoActivity addAutoActivity);
}
