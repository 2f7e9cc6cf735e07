/*
 * Declares the one method a MainActivity uses to receive its injected dependencies.
 */
package vn.briveren.ONEHome.feature.main.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
