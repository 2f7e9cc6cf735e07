/*
 * Holds typed references to the views of the activity_add_new_room layout so callers avoid
 * repeated id lookups. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each id under the root. It requires most of them but lets guideLine,
 * layoutAvatar and tvAddRoom be null. bind either returns a fully filled instance or throws
 * NullPointerException naming the first required id that is missing, and the final fields never
 * change after construction.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddNewRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clCapture;

  @NonNull
  public final RelativeLayout clGetPhotoFromGallery;

  @NonNull
  public final CardView cvAddAvatar;

  @NonNull
  public final CardView cvAddDevice;

  @NonNull
  public final CardView cvRoom;

  @NonNull
  public final CustomEditText edtOtherRoomName;

  /**
   * One of three views that bind accepts when absent, so code using guideLine must check it for
   * null first.
   */
  @Nullable
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ImageView ivRemoveRoomAvatar;

  @NonNull
  public final RoundedImageView ivRoomAvatar;

  /**
   * Optional like guideLine: bind stores null here when no layout_avatar view is found under the
   * root.
   */
  @Nullable
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llOptionalRoom;

  @NonNull
  public final RecyclerView rcvListDevices;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final CustomToolbar tbAddNewRoom;

  @NonNull
  public final TextView tvAddAvatar;

  @NonNull
  public final AppCompatTextView tvAddDevice;

  /**
   * Optional: this is null when the inflated tree has no tv_add_room view, so read it with a null
   * check.
   */
  @Nullable
  public final TextView tvAddRoom;

  @NonNull
  public final TextView tvDevice;

  public ActivityAddNewRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clCapture, @NonNull RelativeLayout clGetPhotoFromGallery,
      @NonNull CardView cvAddAvatar, @NonNull CardView cvAddDevice, @NonNull CardView cvRoom,
      @NonNull CustomEditText edtOtherRoomName, @Nullable Guideline guideLine,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView ivCheck,
      @NonNull ImageView ivRemoveRoomAvatar, @NonNull RoundedImageView ivRoomAvatar,
      @Nullable ConstraintLayout layoutAvatar, @NonNull LinearLayout llAddDevice,
      @NonNull LinearLayout llOptionalRoom, @NonNull RecyclerView rcvListDevices,
      @NonNull RecyclerView rvRooms, @NonNull CustomToolbar tbAddNewRoom,
      @NonNull TextView tvAddAvatar, @NonNull AppCompatTextView tvAddDevice,
      @Nullable TextView tvAddRoom, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.clCapture = clCapture;
    this.clGetPhotoFromGallery = clGetPhotoFromGallery;
    this.cvAddAvatar = cvAddAvatar;
    this.cvAddDevice = cvAddDevice;
    this.cvRoom = cvRoom;
    this.edtOtherRoomName = edtOtherRoomName;
    this.guideLine = guideLine;
    this.imgAdd = imgAdd;
    this.ivCheck = ivCheck;
    this.ivRemoveRoomAvatar = ivRemoveRoomAvatar;
    this.ivRoomAvatar = ivRoomAvatar;
    this.layoutAvatar = layoutAvatar;
    this.llAddDevice = llAddDevice;
    this.llOptionalRoom = llOptionalRoom;
    this.rcvListDevices = rcvListDevices;
    this.rvRooms = rvRooms;
    this.tbAddNewRoom = tbAddNewRoom;
    this.tvAddAvatar = tvAddAvatar;
    this.tvAddDevice = tvAddDevice;
    this.tvAddRoom = tvAddRoom;
    this.tvDevice = tvDevice;
  }

  /**
   * Returns the top view of the layout, the one to hand to the activity or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes of the root have no container to resolve
   * against and the root is left detached.
   */
  @NonNull
  public static ActivityAddNewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the inflater use parent only to build the root's
    // layout params; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_new_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required id still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. It must be the activity_add_new_room root, because the
   * final cast to ConstraintLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityAddNewRoomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; optional views may stay null.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed. For
    // example, with cl_capture found and cl_get_photo_from_gallery missing, the message names
    // cl_get_photo_from_gallery.
    missingId: {
      id = R.id.cl_capture;
      RelativeLayout clCapture = ViewBindings.findChildViewById(rootView, id);
      if (clCapture == null) {
        break missingId;
      }

      id = R.id.cl_get_photo_from_gallery;
      RelativeLayout clGetPhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (clGetPhotoFromGallery == null) {
        break missingId;
      }

      id = R.id.cv_add_avatar;
      CardView cvAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAddAvatar == null) {
        break missingId;
      }

      id = R.id.cv_add_device;
      CardView cvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDevice == null) {
        break missingId;
      }

      id = R.id.cv_room;
      CardView cvRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvRoom == null) {
        break missingId;
      }

      id = R.id.edt_other_room_name;
      CustomEditText edtOtherRoomName = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherRoomName == null) {
        break missingId;
      }

      // No null check here because guideLine is optional. The next required lookup overwrites id,
      // so an absent guide_line never reaches the error message.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_remove_room_avatar;
      ImageView ivRemoveRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveRoomAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      RoundedImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      // Optional like guide_line: layoutAvatar is passed to the constructor even when it is null.
      id = R.id.layout_avatar;
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_optional_room;
      LinearLayout llOptionalRoom = ViewBindings.findChildViewById(rootView, id);
      if (llOptionalRoom == null) {
        break missingId;
      }

      id = R.id.rcv_list_devices;
      RecyclerView rcvListDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvListDevices == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tb_add_new_room;
      CustomToolbar tbAddNewRoom = ViewBindings.findChildViewById(rootView, id);
      if (tbAddNewRoom == null) {
        break missingId;
      }

      id = R.id.tv_add_avatar;
      TextView tvAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAvatar == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      AppCompatTextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      // The third optional lookup: tvAddRoom goes to the constructor whether or not it was found.
      id = R.id.tv_add_room;
      TextView tvAddRoom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // Reached only when all 18 required lookups succeeded. The cast assumes the root of the
      // layout is a ConstraintLayout.
      return new ActivityAddNewRoomBinding((ConstraintLayout) rootView, clCapture,
          clGetPhotoFromGallery, cvAddAvatar, cvAddDevice, cvRoom, edtOtherRoomName, guideLine,
          imgAdd, ivCheck, ivRemoveRoomAvatar, ivRoomAvatar, layoutAvatar, llAddDevice,
          llOptionalRoom, rcvListDevices, rvRooms, tbAddNewRoom, tvAddAvatar, tvAddDevice, tvAddRoom,
          tvDevice);
    }
    // getResourceName gives the package:type/entry form, e.g. "vn.briveren.ONEHome:id/cl_capture", so
    // the message shows the id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name, not
    // as a layout-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
