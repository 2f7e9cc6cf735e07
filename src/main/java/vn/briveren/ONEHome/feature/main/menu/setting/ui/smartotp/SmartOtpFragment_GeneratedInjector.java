/*
 * Declares the one method a SmartOtpFragment uses to receive its injected dependencies.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp;

public interface SmartOtpFragment_GeneratedInjector {
  void injectSmartOtpFragment(SmartOtpFragment smartOtpFragment);
}
