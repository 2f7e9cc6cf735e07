/*
 * Wraps the item_time_scheduler row in one object that holds typed references to its root
 * ConstraintLayout, its delete image and its four text views. inflate builds the view tree and
 * passes the root to bind. bind finds each child by id once, so callers read the final fields
 * instead of searching the tree again.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemTimeSchedulerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteDeviceImage;

  @NonNull
  public final TextView timeFrom;

  @NonNull
  public final TextView timeTo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  public ItemTimeSchedulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteDeviceImage, @NonNull TextView timeFrom,
      @NonNull TextView timeTo, @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.deleteDeviceImage = deleteDeviceImage;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view; the view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.item_time_scheduler, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSchedulerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search. A break out of this block therefore leaves id
    // holding the first view that was not found, in lookup order, and the exception below names
    // it.
    missingId: {
      id = R.id.iv_delete_device;
      AppCompatImageView deleteDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeviceImage == null) {
        break missingId;
      }

      id = R.id.time_from;
      TextView timeFrom = ViewBindings.findChildViewById(rootView, id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.time_to;
      TextView timeTo = ViewBindings.findChildViewById(rootView, id);
      if (timeTo == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all five children were found.
      return new ItemTimeSchedulerBinding((ConstraintLayout) rootView, deleteDeviceImage, timeFrom,
          timeTo, tvFrom, tvTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
