/*
 * Binds the activity_move_devices layout to typed fields: a ConstraintLayout root with a
 * PullToRefreshRecyclerView and a CustomToolbar. inflate creates the layout detached and passes
 * its root to bind. bind requires both children before it casts the root and builds the binding.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityMoveDevicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView rcListRoom;

  @NonNull
  public final CustomToolbar tbMoveDevice;

  public ActivityMoveDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullToRefreshRecyclerView rcListRoom, @NonNull CustomToolbar tbMoveDevice) {
    this.rootView = rootView;
    this.rcListRoom = rcListRoom;
    this.tbMoveDevice = tbMoveDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_move_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveDevicesBinding bind(@NonNull View rootView) {
    int id;
    // rc_list_room is tried before tb_move_device, so if both are absent the message names
    // rc_list_room.
    missingId: {
      id = R.id.rc_list_room;
      PullToRefreshRecyclerView rcListRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcListRoom == null) {
        break missingId;
      }

      id = R.id.tb_move_device;
      CustomToolbar tbMoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (tbMoveDevice == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityMoveDevicesBinding((ConstraintLayout) rootView, rcListRoom, tbMoveDevice);
    }
    // id holds the failed lookup; getResourceName turns it into package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
