/*
 * Binds the item_devices_in_one_room layout, a ConstraintLayout with a room-name text view and a
 * RecyclerView, to typed fields. inflate builds the view and forwards it to bind, which requires
 * both children and returns the holder only if both are present.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDevicesInOneRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcAllDeviceInHome;

  @NonNull
  public final TextView tvRoomName;

  public ItemDevicesInOneRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcAllDeviceInHome, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.rcAllDeviceInHome = rcAllDeviceInHome;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesInOneRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens in the next step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_devices_in_one_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesInOneRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up first, so it is the one reported when both children are
      // missing.
      id = R.id.rc_all_device_in_home;
      RecyclerView rcAllDeviceInHome = ViewBindings.findChildViewById(rootView, id);
      if (rcAllDeviceInHome == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemDevicesInOneRoomBinding((ConstraintLayout) rootView, rcAllDeviceInHome,
          tvRoomName);
    }
    // The NullPointerException signals a layout that lacks a required ID, and its message carries
    // the resource name resolved from the int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
