/*
 * Activity-component entry point whose single method lets Hilt_SmartOtpActivity.inject() fill
 * SmartOtpActivity's injected fields.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartOtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmartOtpActivity_GeneratedInjector {
  void injectSmartOtpActivity(SmartOtpActivity smartOtpActivity);
}
