/*
 * Binds the door sensor item layout's views to typed final fields, giving callers direct access
 * after a single lookup pass. inflate creates item_device_door_sensor without attaching it, adds
 * it to the parent only when asked, and then calls bind. bind resolves ten views in a fixed order:
 * nine come from descendants by id, and one is the root cast to CardView. Any absent id stops the
 * pass with an exception naming that id. rootView and cardView hold the same object.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceDoorSensorBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the very view bind received, so it matches cardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView btnOnOff;

  /**
   * Filled from the root itself, because the id search in bind never examines the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout ctlContainerDoorSensor;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  /**
   * Performs plain assignment only; the non-null guarantees come from the checks in bind.
   */
  public ItemDeviceDoorSensorBinding(@NonNull CardView rootView, @NonNull ImageView btnOnOff,
      @NonNull CardView cardView, @NonNull ConstraintLayout ctlContainerDoorSensor,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDeviceThumb, @NonNull AppCompatTextView tvAlert,
      @NonNull TextView tvDeviceName, @NonNull TextView tvRoomName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.cardView = cardView;
    this.ctlContainerDoorSensor = ctlContainerDoorSensor;
    this.frameDown = frameDown;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvAlert = tvAlert;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes its layout parameters without attaching, so root is the
    // inflated item itself.
    View root = inflater.inflate(R.layout.item_device_door_sensor, parent, false);
    // Attaching needs a non-null parent here; a null parent with true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root, otherwise the cast throws ClassCastException; a missing required
   * view throws NullPointerException.
   */
  @NonNull
  public static ItemDeviceDoorSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_on_off;
      // The lookup covers the root's descendants only; the returned view is cast to ImageView, so
      // a view of another class under this id fails.
      ImageView btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      // Cast only after btn_on_off is found, so that id's absence is reported before any cast
      // problem.
      CardView cardView = (CardView) rootView;

      id = R.id.ctl_container_door_sensor;
      ConstraintLayout ctlContainerDoorSensor = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainerDoorSensor == null) {
        break missingId;
      }

      id = R.id.frameDown;
      FrameLayout frameDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDown == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_device_thumb;
      AppCompatImageView ivDeviceThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceThumb == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      // Typed as AppCompatTextView, unlike the plain TextView fields, so the view under tv_alert
      // must be that class.
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemDeviceDoorSensorBinding((CardView) rootView, btnOnOff, cardView,
          ctlContainerDoorSensor, frameDown, ivChecked, ivDeviceThumb, tvAlert, tvDeviceName,
          tvRoomName, tvState);
    }
    // id names the lookup that failed. For example, with frameDown and tv_alert both absent, the
    // pass stops at frameDown and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
