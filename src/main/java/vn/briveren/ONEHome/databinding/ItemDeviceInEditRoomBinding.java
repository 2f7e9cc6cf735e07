/*
 * Binds the row layout used for a device in the room editor to typed final fields. inflate creates
 * item_device_in_edit_room, optionally adds it to a parent, and passes it to bind. bind casts the
 * root to ConstraintLayout, then looks up four descendants by id, throwing with the first missing
 * id. containerLayout and rootView are the same view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceInEditRoomBinding implements ViewBinding {
  /**
   * The inflated root; containerLayout points at this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivAvatarDevice;

  @NonNull
  public final ImageView ivRemoveDevice;

  /**
   * Held as a plain View, so any view class under line_bottom is accepted.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDeviceName;

  public ItemDeviceInEditRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView ivAvatarDevice,
      @NonNull ImageView ivRemoveDevice, @NonNull View lineBottom, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivAvatarDevice = ivAvatarDevice;
    this.ivRemoveDevice = ivRemoveDevice;
    this.lineBottom = lineBottom;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_device_in_edit_room, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a non-ConstraintLayout root, and NullPointerException for a
   * missing id.
   */
  @NonNull
  public static ItemDeviceInEditRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails here even if every child is
      // present.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar_device;
      // Only descendants are searched, so the root's own id cannot satisfy any lookup.
      AppCompatImageView ivAvatarDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDevice == null) {
        break missingId;
      }

      id = R.id.iv_remove_device;
      ImageView ivRemoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveDevice == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemDeviceInEditRoomBinding((ConstraintLayout) rootView, containerLayout,
          ivAvatarDevice, ivRemoveDevice, lineBottom, tvDeviceName);
    }
    // id is the first failed lookup. With line_bottom and tv_device_name both missing, only
    // line_bottom is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
