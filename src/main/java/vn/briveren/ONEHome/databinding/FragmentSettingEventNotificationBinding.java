/*
 * Gives typed access to the event notification settings layout: three setting rows, the
 * LinearLayoutCompat that wraps the schedule part, and the toolbar. inflate builds the tree and
 * hands it to bind. bind resolves the five children and passes them to the constructor only once
 * all are found. A missing child raises a NullPointerException carrying its resource name, so no
 * binding ever has null fields.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingEventNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemCameraSetting2 eventNotification;

  @NonNull
  public final ItemCameraSetting2 notificationFrequency;

  @NonNull
  public final ItemCameraSetting2 notificationSchedule;

  /**
   * Same type as the root but a distinct child, found by R.id.layout_notification_schedule.
   */
  @NonNull
  public final LinearLayoutCompat scheduleLayout;

  @NonNull
  public final SettingCameraToolbar toolbar;

  public FragmentSettingEventNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemCameraSetting2 eventNotification,
      @NonNull ItemCameraSetting2 notificationFrequency,
      @NonNull ItemCameraSetting2 notificationSchedule,
      @NonNull LinearLayoutCompat scheduleLayout, @NonNull SettingCameraToolbar toolbar) {
    this.rootView = rootView;
    this.eventNotification = eventNotification;
    this.notificationFrequency = notificationFrequency;
    this.notificationSchedule = notificationSchedule;
    this.scheduleLayout = scheduleLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingEventNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingEventNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_setting_event_notification, parent, false);
    // If parent is null and attachToParent is true, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingEventNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so on a break id names the child that failed. For
    // example, if the schedule row is absent, id is R.id.ics_notification_schedule and neither the
    // schedule layout nor the toolbar is searched.
    missingId: {
      id = R.id.ics_event_notification;
      ItemCameraSetting2 eventNotification = ViewBindings.findChildViewById(rootView, id);
      if (eventNotification == null) {
        break missingId;
      }

      id = R.id.ics_notification_frequency;
      ItemCameraSetting2 notificationFrequency = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrequency == null) {
        break missingId;
      }

      id = R.id.ics_notification_schedule;
      ItemCameraSetting2 notificationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (notificationSchedule == null) {
        break missingId;
      }

      id = R.id.layout_notification_schedule;
      LinearLayoutCompat scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentSettingEventNotificationBinding((LinearLayoutCompat) rootView,
          eventNotification, notificationFrequency, notificationSchedule, scheduleLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
