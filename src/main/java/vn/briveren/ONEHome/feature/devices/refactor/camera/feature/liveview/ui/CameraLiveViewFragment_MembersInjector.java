/*
 * Member injector for CameraLiveViewFragment whose instance method does nothing. The tutorial
 * manager is assigned only through the static injectTutorialManager.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.utils.manager.OHTutorialManager;

@QualifierMetadata
@DaggerGenerated
public final class CameraLiveViewFragment_MembersInjector implements MembersInjector<CameraLiveViewFragment> {
  @Override
  public void injectMembers(CameraLiveViewFragment instance) {
    // Members are set through the static injectTutorialManager.
  }

  /**
   * Writes the field directly, so tutorialManager must be visible from this package. The
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraLiveViewFragment.tutorialManager")
  public static void injectTutorialManager(CameraLiveViewFragment instance, OHTutorialManager tutorialManager) {
    instance.tutorialManager = tutorialManager;
  }
}
