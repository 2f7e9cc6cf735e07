package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter;

@QualifierMetadata
@DaggerGenerated
public final class NotificationCameraActivity_MembersInjector implements MembersInjector<NotificationCameraActivity> {
  /**
   * This method sets no fields. Fields are assigned only through the static methods below.
   */
  @Override
  public void injectMembers(NotificationCameraActivity instance) {
  }

  /**
   * The signature string must match the field's fully qualified name exactly.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity.linearLayoutManager")
  public static void injectLayoutManager(NotificationCameraActivity instance,
      LinearLayoutManager linearLayoutManager) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity.notificationAdapter")
  public static void injectAdapter(NotificationCameraActivity instance,
      NotificationAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }
}
