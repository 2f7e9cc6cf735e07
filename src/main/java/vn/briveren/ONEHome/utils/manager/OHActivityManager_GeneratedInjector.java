/*
 * Declares the entry point, installed in the activity component, through which injection fills an
 * OHActivityManager's fields; Hilt_OHActivityManager casts its component to this type.
 */
package vn.briveren.ONEHome.utils.manager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OHActivityManager.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OHActivityManager_GeneratedInjector {
  void injectActivity(OHActivityManager activityManager);
}
