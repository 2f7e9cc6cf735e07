/*
 * Binds the item_camera_schedule_time layout, exposing an image view, two text views and a plain
 * view as typed fields. inflate creates the view tree and delegates to bind. bind looks up each
 * child in a fixed order and stops at the first missing one, so the exception names only that
 * first absent id. The root must be a ConstraintLayout or the cast in bind fails.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemCameraScheduleTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteDevice;

  @NonNull
  public final AppCompatTextView timeFrom;

  @NonNull
  public final AppCompatTextView timeTo;

  /**
   * Held as a plain View, so whatever widget type the layout uses under tv_to is accepted.
   */
  @NonNull
  public final View tvTo;

  public ItemCameraScheduleTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteDevice, @NonNull AppCompatTextView timeFrom,
      @NonNull AppCompatTextView timeTo, @NonNull View tvTo) {
    this.rootView = rootView;
    this.ivDeleteDevice = ivDeleteDevice;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_schedule_time, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraScheduleTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete_device;
      // findChildViewById searches below the root, so each child may sit at any depth under it.
      AppCompatImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.time_from;
      AppCompatTextView timeFrom = ViewBindings.findChildViewById(rootView, id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.time_to;
      AppCompatTextView timeTo = ViewBindings.findChildViewById(rootView, id);
      if (timeTo == null) {
        break missingId;
      }

      id = R.id.tv_to;
      View tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      return new ItemCameraScheduleTimeBinding((ConstraintLayout) rootView, ivDeleteDevice,
          timeFrom, timeTo, tvTo);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, if
    // time_to is absent, the message names time_to even though iv_delete_device and time_from were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
