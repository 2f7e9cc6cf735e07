/*
 * Holds typed references to the views of the fragment_setting_siren_schedule layout. These are a
 * time picker card and container, a toolbar, an add icon, a repeat row with its texts, and two
 * RecyclerViews for times and days. Both inflate overloads create the tree and pass it to bind.
 * bind checks nine ids in a fixed order and builds the instance only when all are found. The
 * references are final, and getRoot exposes the outer ConstraintLayout.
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

public final class FragmentSettingSirenScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimePicker;

  @NonNull
  public final SettingCameraToolbar customToolbar;

  @NonNull
  public final CardView cvTimePicker;

  @NonNull
  public final AppCompatImageView ivAddItem;

  @NonNull
  public final LinearLayout repeatView;

  @NonNull
  public final RecyclerView rvRepeatDays;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatDays;

  public FragmentSettingSirenScheduleBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSettingSirenScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSirenScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the addView below does, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_setting_siren_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSirenScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null and leave this block with id naming that view. For
    // example, if cl_time_picker is present but custom_toolbar is absent, the error reports
    // custom_toolbar and the later seven are never looked up.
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
      // The generic result is cast to LinearLayout on assignment. If the view under repeat_view is
      // another ViewGroup type, this throws ClassCastException instead of breaking to the
      // missing-view error.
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
      // Typed as the framework TextView, so an AppCompatTextView or any other TextView subclass in
      // the layout also binds here.
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_days;
      TextView tvRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDays == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed. The root cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentSettingSirenScheduleBinding((ConstraintLayout) rootView, clTimePicker,
          customToolbar, cvTimePicker, ivAddItem, repeatView, rvRepeatDays, rvTimes, tvRepeat,
          tvRepeatDays);
    }
    // The last assigned id is the missing one. getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
