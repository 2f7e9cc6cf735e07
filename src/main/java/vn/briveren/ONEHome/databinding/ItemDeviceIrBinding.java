/*
 * Binds the IR device item layout's views to typed final fields for direct use by callers. inflate
 * creates item_device_ir without attaching it, optionally adds it to a parent, and calls bind.
 * bind takes the root as a CardView and finds nine descendants by id in a fixed order, ending with
 * tv_status. The first absent id aborts with an exception that names it. rootView and cardView are
 * one and the same view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceIrBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to cardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView btnOnOff;

  /**
   * Set from the root by a cast, since the id lookups in bind never see the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout ctlDeviceIr;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores its arguments unchecked; bind supplies views it has already confirmed.
   */
  public ItemDeviceIrBinding(@NonNull CardView rootView, @NonNull ImageView btnOnOff,
      @NonNull CardView cardView, @NonNull ConstraintLayout ctlDeviceIr,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDeviceThumb, @NonNull TextView tvDeviceName,
      @NonNull TextView tvRoomName, @NonNull TextView tvState, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.cardView = cardView;
    this.ctlDeviceIr = ctlDeviceIr;
    this.frameDown = frameDown;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means root is the item view itself, carrying parent's layout parameters
    // when parent is given.
    View root = inflater.inflate(R.layout.item_device_ir, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when the root is not a CardView, and NullPointerException when a
   * required id is missing.
   */
  @NonNull
  public static ItemDeviceIrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_on_off;
      ImageView btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      // Placed after the btn_on_off check, so that id's absence is reported before the cast is
      // tried.
      CardView cardView = (CardView) rootView;

      id = R.id.ctl_device_ir;
      ConstraintLayout ctlDeviceIr = ViewBindings.findChildViewById(rootView, id);
      if (ctlDeviceIr == null) {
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

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached once all nine lookups returned a view.
      return new ItemDeviceIrBinding((CardView) rootView, btnOnOff, cardView, ctlDeviceIr,
          frameDown, ivChecked, ivDeviceThumb, tvDeviceName, tvRoomName, tvState, tvStatus);
    }
    // id holds the lookup that stopped the pass. If iv_checked and tv_status are both missing,
    // iv_checked is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
