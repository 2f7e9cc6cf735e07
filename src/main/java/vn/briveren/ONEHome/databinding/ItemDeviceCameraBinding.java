/*
 * Binds the views of the camera device item layout to typed final fields, so callers reach them
 * without repeated id lookups. inflate builds the item_device_camera layout, optionally adds it to
 * a parent, and passes the new root to bind. bind looks up each required descendant by id in a
 * fixed order. It then either builds the binding or throws, naming the first id it could not find.
 * The root must be a CardView, and it is exposed twice: as rootView through getRoot, and as
 * cardView.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceCameraBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as cardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView btnOnOff;

  /**
   * Not looked up by id: bind fills this by casting the root itself, so this and rootView refer to
   * one view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView imgCameraSleep;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  /**
   * Stores the views as given, with no checks of its own; bind verifies that each one exists
   * before calling this.
   */
  public ItemDeviceCameraBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnOnOff,
      @NonNull CardView cardView, @NonNull ConstraintLayout ctlContainer,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView imgCameraSleep,
      @NonNull AppCompatImageView ivChecked, @NonNull AppCompatImageView ivDeviceThumb,
      @NonNull TextView tvCameraStatus, @NonNull TextView tvDeviceName,
      @NonNull TextView tvRoomName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.cardView = cardView;
    this.ctlContainer = ctlContainer;
    this.frameDown = frameDown;
    this.imgCameraSleep = imgCameraSleep;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvCameraStatus = tvCameraStatus;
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
  public static ItemDeviceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout parameters, and the call
    // returns the item's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_device_camera, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CardView, and NullPointerException if a
   * required id is absent below it.
   */
  @NonNull
  public static ItemDeviceCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_on_off;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // which is why cardView comes from a cast instead.
      AppCompatImageView btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      // The cast runs after the first lookup. A non-CardView root that also lacks btn_on_off
      // therefore reports that id rather than failing the cast.
      CardView cardView = (CardView) rootView;

      id = R.id.ctl_container;
      ConstraintLayout ctlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainer == null) {
        break missingId;
      }

      id = R.id.frameDown;
      FrameLayout frameDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDown == null) {
        break missingId;
      }

      id = R.id.img_camera_sleep;
      AppCompatImageView imgCameraSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraSleep == null) {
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

      id = R.id.tv_camera_status;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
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

      // Reached only after every lookup above returned a view, so no field of the result is null.
      return new ItemDeviceCameraBinding((CardView) rootView, btnOnOff, cardView, ctlContainer,
          frameDown, imgCameraSleep, ivChecked, ivDeviceThumb, tvCameraStatus, tvDeviceName,
          tvRoomName, tvState);
    }
    // id still holds the failed lookup. For example, if both tv_room_name and tv_state are absent,
    // the checks stop at tv_room_name and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
