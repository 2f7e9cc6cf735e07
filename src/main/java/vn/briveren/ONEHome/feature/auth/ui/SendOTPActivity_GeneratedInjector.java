/*
 * Activity-component entry point through which the component injects a SendOTPActivity's fields.
 */
package vn.briveren.ONEHome.feature.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SendOTPActivity.class)
public interface SendOTPActivity_GeneratedInjector {
  /**
   * Hilt_SendOTPActivity.inject calls this at most once, casting itself to SendOTPActivity.
   */
  void inject(SendOTPActivity sendOTPActivity);
}
