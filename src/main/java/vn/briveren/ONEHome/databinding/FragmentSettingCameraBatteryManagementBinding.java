/*
 * Binds the fragment_setting_camera_battery_management layout. inflate produces the view tree from
 * the layout resource, and bind looks up three ItemCameraSetting2 rows and a SettingCameraToolbar
 * below its LinearLayoutCompat root. Both inflate overloads finish in bind, so every binding they
 * return has all four children present. When a child is absent, bind throws a NullPointerException
 * whose message ends in that child's resource name.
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

public final class FragmentSettingCameraBatteryManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemCameraSetting2 icsLowBatteryThreshold;

  @NonNull
  public final ItemCameraSetting2 icsPowerSource;

  @NonNull
  public final ItemCameraSetting2 icsRemainingBatteryCapacity;

  @NonNull
  public final SettingCameraToolbar toolBar;

  /**
   * Assigns each view once into a final field; no lookup or check happens here.
   */
  public FragmentSettingCameraBatteryManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemCameraSetting2 icsLowBatteryThreshold,
      @NonNull ItemCameraSetting2 icsPowerSource,
      @NonNull ItemCameraSetting2 icsRemainingBatteryCapacity, @NonNull SettingCameraToolbar toolBar) {
    this.rootView = rootView;
    this.icsLowBatteryThreshold = icsLowBatteryThreshold;
    this.icsPowerSource = icsPowerSource;
    this.icsRemainingBatteryCapacity = icsRemainingBatteryCapacity;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraBatteryManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraBatteryManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_setting_camera_battery_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraBatteryManagementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id tracks the lookup in progress, and a break leaves it at the failing id, e.g.
    // R.id.ics_power_source when only the power source row is absent.
    missingId: {
      id = R.id.ics_low_battery_threshold;
      ItemCameraSetting2 icsLowBatteryThreshold = ViewBindings.findChildViewById(rootView, id);
      if (icsLowBatteryThreshold == null) {
        break missingId;
      }

      id = R.id.ics_power_source;
      ItemCameraSetting2 icsPowerSource = ViewBindings.findChildViewById(rootView, id);
      if (icsPowerSource == null) {
        break missingId;
      }

      id = R.id.ics_remaining_battery_capacity;
      ItemCameraSetting2 icsRemainingBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (icsRemainingBatteryCapacity == null) {
        break missingId;
      }

      // tool_bar is also the toolbar id in the abnormal sound layout. The lookup is scoped to this
      // rootView, so the shared name does not clash.
      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a LinearLayoutCompat.
      return new FragmentSettingCameraBatteryManagementBinding((LinearLayoutCompat) rootView,
          icsLowBatteryThreshold, icsPowerSource, icsRemainingBatteryCapacity, toolBar);
    }
    // The resource name, e.g. "vn.briveren.ONEHome:id/ics_power_source", identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
