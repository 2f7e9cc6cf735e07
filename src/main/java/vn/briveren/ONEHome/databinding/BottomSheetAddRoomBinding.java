/*
 * Holds typed references to the add-room bottom sheet: a toolbar with back and done controls, a
 * room-name field, an avatar image with a remove button, and two rows for choosing a picture.
 * inflate creates the sheet's layout and passes its root to bind. bind looks up each required
 * child by id and returns a binding only if all exist. Otherwise it throws a NullPointerException
 * naming the first id not found. The root must be a ConstraintLayout, and that is checked only by
 * the cast at the end of bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class BottomSheetAddRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a RelativeLayout, as is clGetPhotoFromGallery. bind fails with ClassCastException if
   * the view with this id has another type.
   */
  @NonNull
  public final RelativeLayout clCapture;

  @NonNull
  public final RelativeLayout clGetPhotoFromGallery;

  @NonNull
  public final ConstraintLayout clToolBar;

  /**
   * CustomEditText comes from this app's own view package. Its id must be present for bind to
   * succeed.
   */
  @NonNull
  public final CustomEditText etRoomName;

  /**
   * frameBack and icBack are bound separately, so each needs its own id in the layout.
   */
  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivRemoveRoomAvatar;

  /**
   * Bound as RoundedImageView from a third-party library, so a plain ImageView with this id would
   * fail the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivRoomAvatar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvAddAvatar;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvSelectRoom;

  public BottomSheetAddRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clCapture, @NonNull RelativeLayout clGetPhotoFromGallery,
      @NonNull ConstraintLayout clToolBar, @NonNull CustomEditText etRoomName,
      @NonNull FrameLayout frameBack, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView ivRemoveRoomAvatar, @NonNull RoundedImageView ivRoomAvatar,
      @NonNull RelativeLayout rlToolbar, @NonNull AppCompatTextView tvAddAvatar,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvSelectRoom) {
    this.rootView = rootView;
    this.clCapture = clCapture;
    this.clGetPhotoFromGallery = clGetPhotoFromGallery;
    this.clToolBar = clToolBar;
    this.etRoomName = etRoomName;
    this.frameBack = frameBack;
    this.icBack = icBack;
    this.ivRemoveRoomAvatar = ivRemoveRoomAvatar;
    this.ivRoomAvatar = ivRoomAvatar;
    this.rlToolbar = rlToolbar;
    this.tvAddAvatar = tvAddAvatar;
    this.tvDone = tvDone;
    this.tvSelectRoom = tvSelectRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block. id was set just before the lookup, so it
    // names the view that was not found.
    missingId: {
      // Checks run in this fixed order. For example, if both et_room_name and tv_done were
      // missing, the message names et_room_name.
      id = R.id.cl_capture;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. The generic return is assigned to each field's declared type.
      RelativeLayout clCapture = ViewBindings.findChildViewById(rootView, id);
      if (clCapture == null) {
        break missingId;
      }

      id = R.id.cl_get_photo_from_gallery;
      RelativeLayout clGetPhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (clGetPhotoFromGallery == null) {
        break missingId;
      }

      id = R.id.cl_tool_bar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      CustomEditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.frame_back;
      FrameLayout frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_remove_room_avatar;
      AppCompatImageView ivRemoveRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveRoomAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      RoundedImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_avatar;
      AppCompatTextView tvAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAvatar == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_select_room;
      AppCompatTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all twelve lookups. A wrong root
      // type is therefore found only when every child is present.
      return new BottomSheetAddRoomBinding((ConstraintLayout) rootView, clCapture,
          clGetPhotoFromGallery, clToolBar, etRoomName, frameBack, icBack, ivRemoveRoomAvatar,
          ivRoomAvatar, rlToolbar, tvAddAvatar, tvDone, tvSelectRoom);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the error shows
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This is the only inflate overload here, so callers always pass a parent and an attach flag. A
   * true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static BottomSheetAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the sheet's own root rather than the parent, so
    // bind receives the view it expects. The parent still provides layout params before any manual
    // attach.
    View root = inflater.inflate(R.layout.bottom_sheet_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
