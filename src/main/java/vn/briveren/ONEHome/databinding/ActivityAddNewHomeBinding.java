/*
 * Connects the views of the activity_add_new_home layout to typed fields, split into 13 required
 * views and 8 optional ones. inflate builds the view tree and passes its root to bind, which looks
 * up each id in a fixed order. A missing required view ends binding with a NullPointerException
 * naming its id, while a missing optional view is simply stored as null. The @Nullable fields
 * therefore need a null check before use, while the @NonNull ones can be used directly once bind
 * has returned.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Binding for activity_add_new_home.xml.
 */
public final class ActivityAddNewHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clCapture;

  @NonNull
  public final RelativeLayout clGetPhotoFromGallery;

  @NonNull
  public final ConstraintLayout ctlAddRoom;

  @NonNull
  public final CardView cvAddAvatar;

  /**
   * May be null, because bind stores whatever the lookup for cv_add_room returns without checking
   * it.
   */
  @Nullable
  public final CardView cvAddRoom;

  @NonNull
  public final CardView cvHomeName;

  @NonNull
  public final CardView cvRoom;

  /**
   * edtHomeName and edtName are both optional. Either or both may be null, and nothing here
   * requires at least one of them to exist.
   */
  @Nullable
  public final EditText edtHomeName;

  @Nullable
  public final CustomEditText edtName;

  @Nullable
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView imgAdd;

  @Nullable
  public final ConstraintLayout inputImage;

  @NonNull
  public final RoundedImageView ivHomeAvatar;

  @NonNull
  public final ImageView ivRemoveHomeAvatar;

  @NonNull
  public final RecyclerView rcvListRoom;

  @NonNull
  public final CustomToolbar tbAddNewHome;

  @Nullable
  public final TextView tvAddAvatar;

  @NonNull
  public final AppCompatTextView tvAddDevice;

  @Nullable
  public final TextView tvAddHomeName;

  @Nullable
  public final TextView tvHomeNameTitle;

  @NonNull
  public final TextView tvRoom;

  public ActivityAddNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clCapture, @NonNull RelativeLayout clGetPhotoFromGallery,
      @NonNull ConstraintLayout ctlAddRoom, @NonNull CardView cvAddAvatar,
      @Nullable CardView cvAddRoom, @NonNull CardView cvHomeName, @NonNull CardView cvRoom,
      @Nullable EditText edtHomeName, @Nullable CustomEditText edtName,
      @Nullable Guideline guideLine, @NonNull AppCompatImageView imgAdd,
      @Nullable ConstraintLayout inputImage, @NonNull RoundedImageView ivHomeAvatar,
      @NonNull ImageView ivRemoveHomeAvatar, @NonNull RecyclerView rcvListRoom,
      @NonNull CustomToolbar tbAddNewHome, @Nullable TextView tvAddAvatar,
      @NonNull AppCompatTextView tvAddDevice, @Nullable TextView tvAddHomeName,
      @Nullable TextView tvHomeNameTitle, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.clCapture = clCapture;
    this.clGetPhotoFromGallery = clGetPhotoFromGallery;
    this.ctlAddRoom = ctlAddRoom;
    this.cvAddAvatar = cvAddAvatar;
    this.cvAddRoom = cvAddRoom;
    this.cvHomeName = cvHomeName;
    this.cvRoom = cvRoom;
    this.edtHomeName = edtHomeName;
    this.edtName = edtName;
    this.guideLine = guideLine;
    this.imgAdd = imgAdd;
    this.inputImage = inputImage;
    this.ivHomeAvatar = ivHomeAvatar;
    this.ivRemoveHomeAvatar = ivRemoveHomeAvatar;
    this.rcvListRoom = rcvListRoom;
    this.tbAddNewHome = tbAddNewHome;
    this.tvAddAvatar = tvAddAvatar;
    this.tvAddDevice = tvAddDevice;
    this.tvAddHomeName = tvAddHomeName;
    this.tvHomeNameTitle = tvHomeNameTitle;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts. The
    // parent is passed only so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_add_new_home, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewHomeBinding bind(@NonNull View rootView) {
    // Required views must be present; optional ones may be null in some layout variants.
    int id;
    // Labeled block: only the lookups for required views can break out of it. When one does, id
    // holds that view's resource id for the error message.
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

      id = R.id.ctl_add_room;
      ConstraintLayout ctlAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (ctlAddRoom == null) {
        break missingId;
      }

      id = R.id.cv_add_avatar;
      CardView cvAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAddAvatar == null) {
        break missingId;
      }

      id = R.id.cv_add_room;
      // No null check here. If cv_add_room is absent, the local stays null and binding goes on. id
      // is overwritten by the next lookup before any break can happen, so an optional id is never
      // the one reported.
      CardView cvAddRoom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv_home_name;
      CardView cvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeName == null) {
        break missingId;
      }

      id = R.id.cv_room;
      CardView cvRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvRoom == null) {
        break missingId;
      }

      id = R.id.edt_home_name;
      // Optional as well; this value stays null when the layout has no view with this id under
      // rootView.
      EditText edtHomeName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edt_name;
      CustomEditText edtName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.input_image;
      // Optional, like the other lookups that have no null check. A null result is passed straight
      // into the inputImage field.
      ConstraintLayout inputImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_home_avatar;
      RoundedImageView ivHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_remove_home_avatar;
      ImageView ivRemoveHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveHomeAvatar == null) {
        break missingId;
      }

      id = R.id.rcv_list_room;
      RecyclerView rcvListRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvListRoom == null) {
        break missingId;
      }

      id = R.id.tb_add_new_home;
      CustomToolbar tbAddNewHome = ViewBindings.findChildViewById(rootView, id);
      if (tbAddNewHome == null) {
        break missingId;
      }

      id = R.id.tv_add_avatar;
      TextView tvAddAvatar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_add_device;
      AppCompatTextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_home_name;
      TextView tvAddHomeName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_home_name_title;
      TextView tvHomeNameTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // Reached once all 13 required views were found; any of the 8 optional ones may still be
      // null here.
      return new ActivityAddNewHomeBinding((ConstraintLayout) rootView, clCapture,
          clGetPhotoFromGallery, ctlAddRoom, cvAddAvatar, cvAddRoom, cvHomeName, cvRoom, edtHomeName,
          edtName, guideLine, imgAdd, inputImage, ivHomeAvatar, ivRemoveHomeAvatar, rcvListRoom,
          tbAddNewHome, tvAddAvatar, tvAddDevice, tvAddHomeName, tvHomeNameTitle, tvRoom);
    }
    // id here always belongs to a required view, since only required lookups break. For example, a
    // missing tv_room gives a name ending in id/tv_room, and getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
