/*
 * Field setters for NotificationFragment's injected layout manager and notification adapter.
 * injectMembers is empty, so the component assigns the two fields through these static methods,
 * which write directly to non-private fragment fields.
 */
package vn.briveren.ONEHome.feature.main.notification.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter;

@QualifierMetadata
@DaggerGenerated
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  @Override
  public void injectMembers(NotificationFragment instance) {
  }

  /**
   * The annotation string names the target field exactly and must change if the field in
   * NotificationFragment is renamed.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment.mLayoutManager")
  public static void injectMLayoutManager(NotificationFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment.mNotificationAdapter")
  public static void injectMNotificationAdapter(NotificationFragment instance,
      NotificationAdapter mNotificationAdapter) {
    instance.mNotificationAdapter = mNotificationAdapter;
  }
}
