/*
 * Binds the home-edit layout to typed view fields. inflate builds the tree and defers to bind,
 * which resolves each child id in order. bind throws with the resource name of the first missing
 * required view and otherwise passes every reference to the constructor. The Nullable fields are
 * null whenever the bound layout lacks that id. container is not a lookup at all but the root view
 * itself, so container and rootView point to the same ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityHomeEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clCapture;

  @NonNull
  public final RelativeLayout clGetPhotoFromGallery;

  @NonNull
  public final ConstraintLayout clHomeInfo;

  @Nullable
  public final CardView cvGetImage;

  @Nullable
  public final CardView cvHomeImage;

  @NonNull
  public final CardView cvHomeName;

  @Nullable
  public final EditText edtHomeName;

  @Nullable
  public final CustomEditText edtName;

  /**
   * Never a separate child: bind fills it with the root, so changes made through container also
   * affect what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView ivHomeAvatar;

  @NonNull
  public final ImageView ivRemoveHomeAvatar;

  @NonNull
  public final CustomToolbar tbHomeEdit;

  @Nullable
  public final TextView tvHomeNameTitle;

  /**
   * Bound to its own id, tv_hoom_name_title, apart from tvHomeNameTitle; either, both or neither
   * may be null depending on which ids the layout contains.
   */
  @Nullable
  public final AppCompatTextView tvHoomNameTitle;

  /**
   * Does no checking; only bind, via its null tests, backs up the NonNull annotations.
   */
  public ActivityHomeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clCapture, @NonNull RelativeLayout clGetPhotoFromGallery,
      @NonNull ConstraintLayout clHomeInfo, @Nullable CardView cvGetImage,
      @Nullable CardView cvHomeImage, @NonNull CardView cvHomeName, @Nullable EditText edtHomeName,
      @Nullable CustomEditText edtName, @NonNull ConstraintLayout container,
      @NonNull RoundedImageView ivHomeAvatar, @NonNull ImageView ivRemoveHomeAvatar,
      @NonNull CustomToolbar tbHomeEdit, @Nullable TextView tvHomeNameTitle,
      @Nullable AppCompatTextView tvHoomNameTitle) {
    this.rootView = rootView;
    this.clCapture = clCapture;
    this.clGetPhotoFromGallery = clGetPhotoFromGallery;
    this.clHomeInfo = clHomeInfo;
    this.cvGetImage = cvGetImage;
    this.cvHomeImage = cvHomeImage;
    this.cvHomeName = cvHomeName;
    this.edtHomeName = edtHomeName;
    this.edtName = edtName;
    this.container = container;
    this.ivHomeAvatar = ivHomeAvatar;
    this.ivRemoveHomeAvatar = ivRemoveHomeAvatar;
    this.tbHomeEdit = tbHomeEdit;
    this.tvHomeNameTitle = tvHomeNameTitle;
    this.tvHoomNameTitle = tvHoomNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so root is always the layout root; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeEditBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The labeled block lets any required miss skip straight past the return to the error code
    // after it; e.g. if iv_home_avatar is absent, id holds R.id.iv_home_avatar at the break.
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

      id = R.id.cl_home_info;
      ConstraintLayout clHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHomeInfo == null) {
        break missingId;
      }

      // cv_get_image and cv_home_image are optional: each is fetched as View, kept null on a miss,
      // and cast to CardView otherwise.
      View viewcv_get_image = ViewBindings.findChildViewById(rootView, R.id.cv_get_image);
      CardView cvGetImage;
      if (viewcv_get_image == null) {
        cvGetImage = null;
      } else {
        cvGetImage = (CardView) viewcv_get_image;
      }

      View viewcv_home_image = ViewBindings.findChildViewById(rootView, R.id.cv_home_image);
      CardView cvHomeImage;
      if (viewcv_home_image == null) {
        cvHomeImage = null;
      } else {
        cvHomeImage = (CardView) viewcv_home_image;
      }

      id = R.id.cv_home_name;
      CardView cvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeName == null) {
        break missingId;
      }

      // edt_home_name and edt_name set id but never break, so either may be null in the result.
      id = R.id.edt_home_name;
      EditText edtHomeName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edt_name;
      CustomEditText edtName = ViewBindings.findChildViewById(rootView, id);

      // Unchecked cast of the argument; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.tb_home_edit;
      CustomToolbar tbHomeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeEdit == null) {
        break missingId;
      }

      id = R.id.tv_home_name_title;
      TextView tvHomeNameTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_hoom_name_title;
      AppCompatTextView tvHoomNameTitle = ViewBindings.findChildViewById(rootView, id);

      return new ActivityHomeEditBinding((ConstraintLayout) rootView, clCapture,
          clGetPhotoFromGallery, clHomeInfo, cvGetImage, cvHomeImage, cvHomeName, edtHomeName,
          edtName, container, ivHomeAvatar, ivRemoveHomeAvatar, tbHomeEdit, tvHomeNameTitle,
          tvHoomNameTitle);
    }
    // Resolves the int id to its package:id/entry name for the message; the thrown
    // NullPointerException is the only failure signal bind gives for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
