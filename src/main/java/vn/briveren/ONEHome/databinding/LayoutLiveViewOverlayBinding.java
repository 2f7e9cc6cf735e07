/*
 * Binds the live-view overlay: a ConstraintLayout root holding a FrameLayout, two ConstraintLayout
 * Group helpers, a BatteryView, two image views and three text views. bind walks nine child ids in
 * a fixed order and keeps the current id in a local, so a failed lookup can be reported by name.
 * Only after every child is found does it cast the root and build the binding. The resulting
 * object keeps final references, so code that updates the overlay reads and writes these views
 * directly rather than searching the hierarchy again.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.BatteryView;

public final class LayoutLiveViewOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frResolution;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so callers can show or hide that set of views as one unit.
   */
  @NonNull
  public final Group groupActionLiveView;

  /**
   * Like groupActionLiveView, this Group sets the visibility of its referenced views together.
   */
  @NonNull
  public final Group groupRecording;

  @NonNull
  public final BatteryView ivBattery;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivResolution;

  @NonNull
  public final AppCompatTextView ivStopRecord;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final AppCompatTextView tvTimeRecord;

  public LayoutLiveViewOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frResolution, @NonNull Group groupActionLiveView,
      @NonNull Group groupRecording, @NonNull BatteryView ivBattery,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivResolution,
      @NonNull AppCompatTextView ivStopRecord, @NonNull TextView tvResolution,
      @NonNull AppCompatTextView tvTimeRecord) {
    this.rootView = rootView;
    this.frResolution = frResolution;
    this.groupActionLiveView = groupActionLiveView;
    this.groupRecording = groupRecording;
    this.ivBattery = ivBattery;
    this.ivFullScreen = ivFullScreen;
    this.ivResolution = ivResolution;
    this.ivStopRecord = ivStopRecord;
    this.tvResolution = tvResolution;
    this.tvTimeRecord = tvTimeRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveViewOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fr_resolution;
      FrameLayout frResolution = ViewBindings.findChildViewById(rootView, id);
      if (frResolution == null) {
        break missingId;
      }

      id = R.id.groupActionLiveView;
      Group groupActionLiveView = ViewBindings.findChildViewById(rootView, id);
      if (groupActionLiveView == null) {
        break missingId;
      }

      id = R.id.groupRecording;
      Group groupRecording = ViewBindings.findChildViewById(rootView, id);
      if (groupRecording == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      BatteryView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivResolution;
      AppCompatImageView ivResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution == null) {
        break missingId;
      }

      id = R.id.ivStopRecord;
      AppCompatTextView ivStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRecord == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvTimeRecord;
      AppCompatTextView tvTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRecord == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a root of another type shows up
      // as a ClassCastException rather than as the missing-view error.
      return new LayoutLiveViewOverlayBinding((ConstraintLayout) rootView, frResolution,
          groupActionLiveView, groupRecording, ivBattery, ivFullScreen, ivResolution, ivStopRecord,
          tvResolution, tvTimeRecord);
    }
    // Suppose tvTimeRecord is the only absent view: every earlier lookup succeeded, so id still
    // holds R.id.tvTimeRecord, and the message ends with that resource's full package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
