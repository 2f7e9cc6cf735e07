/*
 * Declares the one method an AboutAppFragment uses to receive its injected dependencies.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp;

public interface AboutAppFragment_GeneratedInjector {
  void injectAboutAppFragment(AboutAppFragment aboutAppFragment);
}
