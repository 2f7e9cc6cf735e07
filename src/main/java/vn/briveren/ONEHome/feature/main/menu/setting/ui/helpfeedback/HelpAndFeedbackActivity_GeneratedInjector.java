/*
 * Declares an entry point in Hilt's ActivityComponent. Hilt_HelpAndFeedbackActivity casts its
 * component to this type to inject HelpAndFeedbackActivity's fields.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpAndFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HelpAndFeedbackActivity_GeneratedInjector {
  void injectHelpAndFeedbackActivity(HelpAndFeedbackActivity helpAndFeedbackActivity);
}
