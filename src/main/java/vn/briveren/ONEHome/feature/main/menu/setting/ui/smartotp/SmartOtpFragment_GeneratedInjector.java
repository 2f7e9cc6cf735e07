/*
 * Declares the one method a SmartOtpFragment uses to receive its injected dependencies.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartOtpFragment_GeneratedInjector {
  void injectSmartOtpFragment(SmartOtpFragment smartOtpFragment);
}
