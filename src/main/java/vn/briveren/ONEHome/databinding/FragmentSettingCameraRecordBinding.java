/*
 * Connects the views of the fragment_setting_camera_record layout to typed final fields. inflate
 * builds the layout and passes the root to bind, or a caller passes an existing root to bind
 * directly. bind resolves seven required descendants in order: five ItemCameraSetting2 rows, a
 * LinearLayoutCompat group and a SettingCameraToolbar. It then builds the binding, whose getRoot
 * returns the ConstraintLayout root. The first view that cannot be found stops the bind with an
 * exception naming its ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingCameraRecordBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the layout's root element must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCameraSetting2 icsRecordMode;

  @NonNull
  public final ItemCameraSetting2 icsRecordQuality;

  @NonNull
  public final ItemCameraSetting2 icsRecordSchedule;

  @NonNull
  public final ItemCameraSetting2 icsRecordSwitch;

  @NonNull
  public final ItemCameraSetting2 icsStoragePlace;

  @NonNull
  public final LinearLayoutCompat llRecordSetting;

  @NonNull
  public final SettingCameraToolbar toolbar;

  /**
   * Plain assignment with no null checks. bind is the path that guarantees every argument was
   * found.
   */
  public FragmentSettingCameraRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCameraSetting2 icsRecordMode, @NonNull ItemCameraSetting2 icsRecordQuality,
      @NonNull ItemCameraSetting2 icsRecordSchedule, @NonNull ItemCameraSetting2 icsRecordSwitch,
      @NonNull ItemCameraSetting2 icsStoragePlace, @NonNull LinearLayoutCompat llRecordSetting,
      @NonNull SettingCameraToolbar toolbar) {
    this.rootView = rootView;
    this.icsRecordMode = icsRecordMode;
    this.icsRecordQuality = icsRecordQuality;
    this.icsRecordSchedule = icsRecordSchedule;
    this.icsRecordSwitch = icsRecordSwitch;
    this.icsStoragePlace = icsStoragePlace;
    this.llRecordSetting = llRecordSetting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching always happens through addView, and
    // requesting it with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_camera_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id names
    // exactly that view. Views listed later are not searched.
    missingId: {
      id = R.id.ics_record_mode;
      // Searches below the root only. A view of a different class under this ID fails the implicit
      // cast with ClassCastException rather than returning null.
      ItemCameraSetting2 icsRecordMode = ViewBindings.findChildViewById(rootView, id);
      if (icsRecordMode == null) {
        break missingId;
      }

      id = R.id.ics_record_quality;
      ItemCameraSetting2 icsRecordQuality = ViewBindings.findChildViewById(rootView, id);
      if (icsRecordQuality == null) {
        break missingId;
      }

      id = R.id.ics_record_schedule;
      ItemCameraSetting2 icsRecordSchedule = ViewBindings.findChildViewById(rootView, id);
      if (icsRecordSchedule == null) {
        break missingId;
      }

      id = R.id.ics_record_switch;
      ItemCameraSetting2 icsRecordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (icsRecordSwitch == null) {
        break missingId;
      }

      id = R.id.ics_storage_place;
      ItemCameraSetting2 icsStoragePlace = ViewBindings.findChildViewById(rootView, id);
      if (icsStoragePlace == null) {
        break missingId;
      }

      id = R.id.ll_record_setting;
      LinearLayoutCompat llRecordSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSetting == null) {
        break missingId;
      }

      // This layout's toolbar is looked up as toolbar, while the notification, sleep mode and
      // sound bindings use tool_bar. The XML ID must match this spelling.
      id = R.id.toolbar;
      SettingCameraToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSettingCameraRecordBinding((ConstraintLayout) rootView, icsRecordMode,
          icsRecordQuality, icsRecordSchedule, icsRecordSwitch, icsStoragePlace, llRecordSetting,
          toolbar);
    }
    // Resolves the failing ID to its resource name so the message says which view is missing, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
