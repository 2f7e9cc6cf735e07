/*
 * Fills SceneSwitchDetailActivity's buttonSwitchAdapter field by direct assignment through the
 * static injectButtonSwitchAdapter method.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.ButtonSwitchAdapter;

@DaggerGenerated
@QualifierMetadata
public final class SceneSwitchDetailActivity_MembersInjector implements MembersInjector<SceneSwitchDetailActivity> {
  @Override
  public void injectMembers(SceneSwitchDetailActivity instance) {
    // Members are injected through the static methods below.
  }

  /**
   * The annotation records the full name of the field this method writes to.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity.SceneSwitchDetailActivity.buttonSwitchAdapter")
  public static void injectButtonSwitchAdapter(SceneSwitchDetailActivity instance,
      ButtonSwitchAdapter buttonSwitchAdapter) {
    // Plain field write: the field must be reachable from this package, and any value, null
    // included, is stored without checks.
    instance.buttonSwitchAdapter = buttonSwitchAdapter;
  }
}
