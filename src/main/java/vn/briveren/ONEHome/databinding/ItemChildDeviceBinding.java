/*
 * Holds typed references to the views of the item_child_device layout, so callers reach the card
 * root, icon box, three images and two texts without repeated lookups. inflate builds the layout
 * and hands it to bind, and bind can also be called on an existing view tree. bind either returns
 * an instance with every field set or throws, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemChildDeviceBinding implements ViewBinding {
  /**
   * The card at the top of the layout; bind fills it by casting the view it was given, and getRoot
   * returns this same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clIconBox;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  public ItemChildDeviceBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clIconBox,
      @NonNull ImageView ivChecked, @NonNull ImageView ivDevice, @NonNull ImageView ivNext,
      @NonNull TextView tvDeviceName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.clIconBox = clIconBox;
    this.ivChecked = ivChecked;
    this.ivDevice = ivDevice;
    this.ivNext = ivNext;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters; attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first child not
    // found, and that is the one the error names.
    missingId: {
      id = R.id.cl_icon_box;
      ConstraintLayout clIconBox = ViewBindings.findChildViewById(rootView, id);
      if (clIconBox == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a CardView.
      return new ItemChildDeviceBinding((CardView) rootView, clIconBox, ivChecked, ivDevice, ivNext,
          tvDeviceName, tvRoomName);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing icon box
    // gives a message ending in id/cl_icon_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
