/*
 * Binds the item_device_search layout. inflate builds it and passes the root to bind, which finds
 * two constraint layouts, a frame, an icon and two text views by id. It then wraps them, with the
 * card root, in a holder of final fields. A missing view stops binding with a NullPointerException
 * naming that view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceSearchBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final ConstraintLayout itemDeviceContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  public ItemDeviceSearchBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout frameDown,
      @NonNull ConstraintLayout itemDeviceContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvDeviceName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.frameDown = frameDown;
    this.itemDeviceContainer = itemDeviceContainer;
    this.ivIcon = ivIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the root layout params from the parent
    // and still returns the root itself, which bind expects.
    View root = inflater.inflate(R.layout.item_device_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view in this
    // order: cl_container, frameDown, itemDeviceContainer, iv_icon, tv_device_name, tv_room_name.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.frameDown;
      FrameLayout frameDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDown == null) {
        break missingId;
      }

      id = R.id.itemDeviceContainer;
      ConstraintLayout itemDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // All six children were found by this point. The root is cast only here, so a root that is
      // not a CardView passes every lookup and then throws ClassCastException.
      return new ItemDeviceSearchBinding((CardView) rootView, clContainer, frameDown,
          itemDeviceContainer, ivIcon, tvDeviceName, tvRoomName);
    }
    // Only a break reaches this line, and the numeric id left from the failed lookup becomes its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
