/*
 * Exposes the views of the item_room layout, whose root is a CardView, through final typed fields,
 * including a RoundedImageView from an external library and a Guideline. inflate creates the tree
 * and defers to bind. bind resolves six children by ID in order and builds the binding only when
 * all of them are present; otherwise it throws with the first missing ID's resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clRoom;

  /**
   * Although it only positions other views, bind still requires it to exist as a child with this
   * ID, the same as the visible widgets.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final RoundedImageView ivRoom;

  @NonNull
  public final TextView tvNameRoom;

  @NonNull
  public final TextView tvNumberDevicesRoom;

  public ItemRoomBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clRoom,
      @NonNull Guideline guideline16, @NonNull ImageView imgChecked,
      @NonNull RoundedImageView ivRoom, @NonNull TextView tvNameRoom,
      @NonNull TextView tvNumberDevicesRoom) {
    this.rootView = rootView;
    this.clRoom = clRoom;
    this.guideline16 = guideline16;
    this.imgChecked = imgChecked;
    this.ivRoom = ivRoom;
    this.tvNameRoom = tvNameRoom;
    this.tvNumberDevicesRoom = tvNumberDevicesRoom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the view is handled explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id holding the ID that was not found, so only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.iv_room;
      // Declared as RoundedImageView, so a view of another class under this ID makes the
      // assignment throw ClassCastException instead of taking the missing-ID path.
      RoundedImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.tv_name_room;
      TextView tvNameRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRoom == null) {
        break missingId;
      }

      id = R.id.tv_number_devices_room;
      TextView tvNumberDevicesRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDevicesRoom == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, and it throws ClassCastException if
      // the root is not a CardView.
      return new ItemRoomBinding((CardView) rootView, clRoom, guideline16, imgChecked, ivRoom,
          tvNameRoom, tvNumberDevicesRoom);
    }
    // For example, if img_checked is absent, cl_room and guideline16 pass first, id is
    // R.id.img_checked, and that entry's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
