/*
 * Connects the views of the fragment_setting_camera_sleep_mode layout to typed final fields. Calls
 * flow from inflate, which creates the view tree, into bind, which finds six required descendants
 * in order and builds the binding. The six are three ItemCameraSetting2 rows, a
 * SettingCameraToolbar and two text views. getRoot returns the LinearLayoutCompat root. Any
 * missing view aborts the bind with an exception naming that ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingCameraSleepModeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayoutCompat, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemCameraSetting2 icsCameraPassword;

  @NonNull
  public final ItemCameraSetting2 icsSleepMode;

  @NonNull
  public final ItemCameraSetting2 icsSleepSchedule;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvEditSchedule;

  @NonNull
  public final AppCompatTextView tvScheduleDetail;

  /**
   * Stores the views as given. Non-null is promised by the annotations and enforced by bind's
   * lookups, not by this constructor.
   */
  public FragmentSettingCameraSleepModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemCameraSetting2 icsCameraPassword, @NonNull ItemCameraSetting2 icsSleepMode,
      @NonNull ItemCameraSetting2 icsSleepSchedule, @NonNull SettingCameraToolbar toolBar,
      @NonNull AppCompatTextView tvEditSchedule, @NonNull AppCompatTextView tvScheduleDetail) {
    this.rootView = rootView;
    this.icsCameraPassword = icsCameraPassword;
    this.icsSleepMode = icsSleepMode;
    this.icsSleepSchedule = icsSleepSchedule;
    this.toolBar = toolBar;
    this.tvEditSchedule = tvEditSchedule;
    this.tvScheduleDetail = tvScheduleDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraSleepModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent-dependent layout attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraSleepModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches with addView only on request. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_camera_sleep_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraSleepModeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break carries the failing ID out to the
    // error message. The order fixes which view is reported when several are missing.
    missingId: {
      id = R.id.ics_camera_password;
      ItemCameraSetting2 icsCameraPassword = ViewBindings.findChildViewById(rootView, id);
      if (icsCameraPassword == null) {
        break missingId;
      }

      id = R.id.ics_sleep_mode;
      ItemCameraSetting2 icsSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (icsSleepMode == null) {
        break missingId;
      }

      id = R.id.ics_sleep_schedule;
      ItemCameraSetting2 icsSleepSchedule = ViewBindings.findChildViewById(rootView, id);
      if (icsSleepSchedule == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_schedule;
      // Searches the root's descendants; a view here that is not an AppCompatTextView throws
      // ClassCastException on assignment.
      AppCompatTextView tvEditSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_detail;
      AppCompatTextView tvScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDetail == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null views.
      return new FragmentSettingCameraSleepModeBinding((LinearLayoutCompat) rootView,
          icsCameraPassword, icsSleepMode, icsSleepSchedule, toolBar, tvEditSchedule,
          tvScheduleDetail);
    }
    // Builds the message from the resource name of the first missing ID and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
