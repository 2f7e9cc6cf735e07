/*
 * Member injection for CameraNotificationFragment. The static injectAdapter writes a supplied
 * CameraNotificationAdapter straight into the fragment's notificationAdapter field.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CameraNotificationFragment_MembersInjector implements MembersInjector<CameraNotificationFragment> {
  @Override
  public void injectMembers(CameraNotificationFragment instance) {
  }

  /**
   * The annotation names the exact field this method assigns, so that field must keep its name and
   * stay reachable from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationFragment.notificationAdapter")
  public static void injectAdapter(CameraNotificationFragment instance,
      CameraNotificationAdapter adapter) {
    instance.notificationAdapter = adapter;
  }
}
