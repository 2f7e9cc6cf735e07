/*
 * Gives typed access to the notification schedule layout. It covers a time picker card and its
 * inner ConstraintLayout, two RecyclerViews for times and repeat days, an add icon, a repeat row
 * and its two texts, and the toolbar. inflate builds the tree, and bind resolves all nine children
 * in a fixed order before handing them to the constructor. References are final and set once, so
 * the binding stays tied to the tree it came from. Any child not found stops binding with a
 * NullPointerException that names it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingNotificationScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimePicker;

  /**
   * Found by R.id.custom_toolbar, not the tool_bar or toolbar IDs that other bindings here use, so
   * the layout must keep that ID.
   */
  @NonNull
  public final SettingCameraToolbar customToolbar;

  @NonNull
  public final CardView cvTimePicker;

  @NonNull
  public final AppCompatImageView ivAddItem;

  @NonNull
  public final LinearLayout repeatView;

  /**
   * rvRepeatDays and rvTimes are distinct views, and the binding configures neither.
   */
  @NonNull
  public final RecyclerView rvRepeatDays;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatDays;

  /**
   * Stores the references unchecked; bind calls it only after all nine lookups have succeeded.
   */
  public FragmentSettingNotificationScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimePicker, @NonNull SettingCameraToolbar customToolbar,
      @NonNull CardView cvTimePicker, @NonNull AppCompatImageView ivAddItem,
      @NonNull LinearLayout repeatView, @NonNull RecyclerView rvRepeatDays,
      @NonNull RecyclerView rvTimes, @NonNull TextView tvRepeat, @NonNull TextView tvRepeatDays) {
    this.rootView = rootView;
    this.clTimePicker = clTimePicker;
    this.customToolbar = customToolbar;
    this.cvTimePicker = cvTimePicker;
    this.ivAddItem = ivAddItem;
    this.repeatView = repeatView;
    this.rvRepeatDays = rvRepeatDays;
    this.rvTimes = rvTimes;
    this.tvRepeat = tvRepeat;
    this.tvRepeatDays = tvRepeatDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingNotificationScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingNotificationScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root; when attaching is requested, it happens by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_setting_notification_schedule, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingNotificationScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before every lookup, so a break carries the failing ID out. For example, with
    // rv_times absent, id is R.id.rv_times and the tv_repeat and tv_repeat_days lookups never run.
    missingId: {
      id = R.id.cl_time_picker;
      ConstraintLayout clTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (clTimePicker == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      SettingCameraToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cv_time_picker;
      CardView cvTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (cvTimePicker == null) {
        break missingId;
      }

      id = R.id.iv_add_item;
      AppCompatImageView ivAddItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddItem == null) {
        break missingId;
      }

      id = R.id.repeat_view;
      LinearLayout repeatView = ViewBindings.findChildViewById(rootView, id);
      if (repeatView == null) {
        break missingId;
      }

      id = R.id.rv_repeat_days;
      RecyclerView rvRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (rvRepeatDays == null) {
        break missingId;
      }

      id = R.id.rv_times;
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_days;
      TextView tvRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDays == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the cast throws ClassCastException unless the root is
      // a ConstraintLayout.
      return new FragmentSettingNotificationScheduleBinding((ConstraintLayout) rootView,
          clTimePicker, customToolbar, cvTimePicker, ivAddItem, repeatView, rvRepeatDays, rvTimes,
          tvRepeat, tvRepeatDays);
    }
    // Reached only via break; the resource name replaces the bare integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
