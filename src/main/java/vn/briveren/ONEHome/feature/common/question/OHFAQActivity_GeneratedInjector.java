/*
 * Entry point installed in the activity component. Hilt_OHFAQActivity.inject casts that component
 * to this type and calls injectActivity to fill the activity's fields.
 */
package vn.briveren.ONEHome.feature.common.question;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OHFAQActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OHFAQActivity_GeneratedInjector {
  void injectActivity(OHFAQActivity ohfAQActivity);
}
