/*
 * Declares an entry point installed in Hilt's ActivityComponent; Hilt_AboutAppActivity casts its
 * component to this type to fill in AboutAppActivity's injected fields.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutAppActivity_GeneratedInjector {
  void injectAboutAppActivity(AboutAppActivity aboutAppActivity);
}
