/*
 * Connects the views of the fragment_setting_camera_notification layout to typed final fields, so
 * callers need no findViewById calls or casts. Either inflate overload builds the layout and hands
 * its root to bind. A caller that already holds an inflated root can call bind directly. bind
 * looks up eight required descendants in a fixed order, then passes them all to the constructor.
 * getRoot gives back the LinearLayoutCompat root. If any view is absent, the whole bind fails with
 * an exception naming that ID, so no field is ever left null.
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

public final class FragmentSettingCameraNotificationBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to this type, so a layout whose root has
   * another class throws ClassCastException there.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemCameraSetting2 icsAntiDismantlingAlarm;

  @NonNull
  public final ItemCameraSetting2 icsEventNotification;

  @NonNull
  public final ItemCameraSetting2 icsNotifyDeviceOffline;

  @NonNull
  public final ItemCameraSetting2 icsSirenEvent;

  @NonNull
  public final ItemCameraSetting2 icsSirenEventSchedule;

  @NonNull
  public final LinearLayoutCompat layoutDetailNotificationSetting;

  @NonNull
  public final LinearLayoutCompat layoutSirenSetting;

  @NonNull
  public final SettingCameraToolbar toolBar;

  /**
   * Only stores references. The non-null annotations are not checked here, so code calling this
   * directly instead of through bind must supply views that really exist.
   */
  public FragmentSettingCameraNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemCameraSetting2 icsAntiDismantlingAlarm,
      @NonNull ItemCameraSetting2 icsEventNotification,
      @NonNull ItemCameraSetting2 icsNotifyDeviceOffline,
      @NonNull ItemCameraSetting2 icsSirenEvent, @NonNull ItemCameraSetting2 icsSirenEventSchedule,
      @NonNull LinearLayoutCompat layoutDetailNotificationSetting,
      @NonNull LinearLayoutCompat layoutSirenSetting, @NonNull SettingCameraToolbar toolBar) {
    this.rootView = rootView;
    this.icsAntiDismantlingAlarm = icsAntiDismantlingAlarm;
    this.icsEventNotification = icsEventNotification;
    this.icsNotifyDeviceOffline = icsNotifyDeviceOffline;
    this.icsSirenEvent = icsSirenEvent;
    this.icsSirenEventSchedule = icsSirenEventSchedule;
    this.layoutDetailNotificationSetting = layoutDetailNotificationSetting;
    this.layoutSirenSetting = layoutSirenSetting;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that need a parent to be read are
    // dropped. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build LayoutParams for the root. Attaching is always
    // deferred (false) and done by addView below. If attachToParent is true and parent is null,
    // that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_camera_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID before the lookup, so a break leaves id holding the
    // first missing view. For example, if ics_event_notification is absent, control leaves here
    // and the six later IDs are never looked up.
    missingId: {
      id = R.id.ics_anti_dismantling_alarm;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match. The assignment casts to the declared type, so a view of another class at this
      // ID throws ClassCastException.
      ItemCameraSetting2 icsAntiDismantlingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (icsAntiDismantlingAlarm == null) {
        break missingId;
      }

      id = R.id.ics_event_notification;
      ItemCameraSetting2 icsEventNotification = ViewBindings.findChildViewById(rootView, id);
      if (icsEventNotification == null) {
        break missingId;
      }

      id = R.id.ics_notify_device_offline;
      ItemCameraSetting2 icsNotifyDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (icsNotifyDeviceOffline == null) {
        break missingId;
      }

      id = R.id.ics_siren_event;
      ItemCameraSetting2 icsSirenEvent = ViewBindings.findChildViewById(rootView, id);
      if (icsSirenEvent == null) {
        break missingId;
      }

      id = R.id.ics_siren_event_schedule;
      ItemCameraSetting2 icsSirenEventSchedule = ViewBindings.findChildViewById(rootView, id);
      if (icsSirenEventSchedule == null) {
        break missingId;
      }

      id = R.id.layout_detail_notification_setting;
      LinearLayoutCompat layoutDetailNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailNotificationSetting == null) {
        break missingId;
      }

      id = R.id.layout_siren_setting;
      LinearLayoutCompat layoutSirenSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSirenSetting == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new FragmentSettingCameraNotificationBinding((LinearLayoutCompat) rootView,
          icsAntiDismantlingAlarm, icsEventNotification, icsNotifyDeviceOffline, icsSirenEvent,
          icsSirenEventSchedule, layoutDetailNotificationSetting, layoutSirenSetting, toolBar);
    }
    // Turns the numeric ID into its full resource name for the message. The exception type is
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
