/*
 * Gives typed access to the views of the camera specifications settings layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the seven setting rows
 * and the toolbar and hands them to the constructor. Fields are final and set once, so a binding
 * always points into the tree it was built from. A missing child stops construction with a
 * NullPointerException that names that view's resource.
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

public final class FragmentSettingCameraSpecificationsBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same object bind was given, cast to LinearLayoutCompat, and
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemCameraSetting2 deviceId;

  @NonNull
  public final ItemCameraSetting2 deviceLanIp;

  @NonNull
  public final ItemCameraSetting2 mac;

  @NonNull
  public final ItemCameraSetting2 serialNumber;

  @NonNull
  public final ItemCameraSetting2 signalStrength;

  @NonNull
  public final ItemCameraSetting2 timezone;

  @NonNull
  public final ItemCameraSetting2 uid;

  @NonNull
  public final SettingCameraToolbar toolbar;

  /**
   * Stores the references exactly as passed; bind checks that each one is non-null before calling
   * this.
   */
  public FragmentSettingCameraSpecificationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemCameraSetting2 deviceId, @NonNull ItemCameraSetting2 deviceLanIp,
      @NonNull ItemCameraSetting2 mac, @NonNull ItemCameraSetting2 serialNumber,
      @NonNull ItemCameraSetting2 signalStrength, @NonNull ItemCameraSetting2 timezone,
      @NonNull ItemCameraSetting2 uid, @NonNull SettingCameraToolbar toolbar) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.deviceLanIp = deviceLanIp;
    this.mac = mac;
    this.serialNumber = serialNumber;
    this.signalStrength = signalStrength;
    this.timezone = timezone;
    this.uid = uid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraSpecificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached from
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraSpecificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root. Passing true would make
    // inflate return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_setting_camera_specifications, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraSpecificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the constructor call to the error path, with id still holding the ID
    // that failed. For example, when the MAC row is absent, id equals R.id.ics_mac and the four
    // later lookups never run.
    missingId: {
      id = R.id.ics_device_id;
      ItemCameraSetting2 deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.ics_device_lan_ip;
      ItemCameraSetting2 deviceLanIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceLanIp == null) {
        break missingId;
      }

      id = R.id.ics_mac;
      ItemCameraSetting2 mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.ics_serial_number;
      ItemCameraSetting2 serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.ics_signal_strength;
      ItemCameraSetting2 signalStrength = ViewBindings.findChildViewById(rootView, id);
      if (signalStrength == null) {
        break missingId;
      }

      id = R.id.ics_timezone;
      ItemCameraSetting2 timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.ics_uid;
      ItemCameraSetting2 uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of another type.
      return new FragmentSettingCameraSpecificationsBinding((LinearLayoutCompat) rootView, deviceId,
          deviceLanIp, mac, serialNumber, signalStrength, timezone, uid, toolbar);
    }
    // Reached only through a break; the resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
