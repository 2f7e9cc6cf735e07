/*
 * Declares an entry point in Hilt's ActivityComponent. Hilt_UpdateFwSupportActivity casts its
 * component to this type to inject the fields of UpdateFwSupportActivity.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateFwSupportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateFwSupportActivity_GeneratedInjector {
  void injectUpdateFwSupportActivity(UpdateFwSupportActivity updateFwSupportActivity);
}
