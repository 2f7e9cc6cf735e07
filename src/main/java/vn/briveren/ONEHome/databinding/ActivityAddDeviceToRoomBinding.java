/*
 * Binds the activity_add_device_to_room layout to typed view fields. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up five child views by id, all of them
 * required, and builds one instance from them and the root. The first lookup that comes back null
 * stops the bind with a NullPointerException naming that id, so every field of a binding made this
 * way is non-null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAddDeviceToRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPickAll;

  @NonNull
  public final AppCompatImageView ivCheckAll;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * Filled from the id tb_add_device_to_room, not one named toolbar, so a missing-view error for
   * this field names tb_add_device_to_room.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvHaveNoDevices;

  public ActivityAddDeviceToRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickAll, @NonNull AppCompatImageView ivCheckAll,
      @NonNull RecyclerView rvDevices, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvHaveNoDevices) {
    this.rootView = rootView;
    this.clPickAll = clPickAll;
    this.ivCheckAll = ivCheckAll;
    this.rvDevices = rvDevices;
    this.toolbar = toolbar;
    this.tvHaveNoDevices = tvHaveNoDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceToRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceToRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent, so bind receives the
    // right view; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_device_to_room, parent, false);
    // Attaching happens only here, so attachToParent true requires a non-null parent or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceToRoomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    // The checks run in the order cl_pick_all, iv_check_all, rv_devices, tb_add_device_to_room,
    // tv_have_no_devices. If several views are missing, only the first in this order is named.
    missingId: {
      id = R.id.cl_pick_all;
      ConstraintLayout clPickAll = ViewBindings.findChildViewById(rootView, id);
      if (clPickAll == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      AppCompatImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tb_add_device_to_room;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_have_no_devices;
      TextView tvHaveNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNoDevices == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ActivityAddDeviceToRoomBinding((ConstraintLayout) rootView, clPickAll, ivCheckAll,
          rvDevices, toolbar, tvHaveNoDevices);
    }
    // getResourceName maps the numeric id back to its full resource name, so the error names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
