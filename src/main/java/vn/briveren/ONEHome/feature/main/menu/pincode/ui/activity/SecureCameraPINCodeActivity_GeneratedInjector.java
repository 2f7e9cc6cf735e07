/*
 * Entry point installed in the activity component. Hilt_SecureCameraPINCodeActivity casts its
 * component to this interface and calls injectActivity to fill the activity's fields.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureCameraPINCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureCameraPINCodeActivity_GeneratedInjector {
  void injectActivity(
      SecureCameraPINCodeActivity secureCameraPINCodeActivity);
}
