/*
 * Entry point installed in the activity component. It gives inject() in Hilt_LanguageAppActivity a
 * typed method for filling LanguageAppActivity's injected fields.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanguageAppActivity_GeneratedInjector {
  /**
   * Called at most once per activity, behind the injected flag.
   */
  void injectLanguageAppActivity(LanguageAppActivity languageAppActivity);
}
