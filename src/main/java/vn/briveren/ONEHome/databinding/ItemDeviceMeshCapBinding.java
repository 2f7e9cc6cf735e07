/*
 * Keeps typed references to the views of the item_device_mesh_cap layout: the connection-status
 * icon, the device image, the name text and the two MAC texts. inflate builds the view tree and
 * passes its root to bind. bind can also be called on its own for a view already inflated from
 * that layout. bind looks up each required child in turn and throws a NullPointerException naming
 * the first id it cannot find, so a returned object has all seven references set.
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

public final class ItemDeviceMeshCapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself for this field instead of looking
   * up a child by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivConnectStatus;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMacValue;

  public ItemDeviceMeshCapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivConnectStatus,
      @NonNull ImageView ivDevice, @NonNull TextView tvDeviceName, @NonNull TextView tvMac,
      @NonNull TextView tvMacValue) {
    this.rootView = rootView;
    this.container = container;
    this.ivConnectStatus = ivConnectStatus;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvMac = tvMac;
    this.tvMacValue = tvMacValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent can still supply layout params, and adds the
   * view only when asked. attachToParent true needs a non-null parent, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static ItemDeviceMeshCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_mesh_cap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMeshCapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of missingId it still names the
    // view that was not found.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss; if iv_device and tv_mac are both
      // absent, only iv_device is reported.
      id = R.id.iv_connect_status;
      AppCompatImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mac_value;
      TextView tvMacValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMacValue == null) {
        break missingId;
      }

      return new ItemDeviceMeshCapBinding((ConstraintLayout) rootView, container, ivConnectStatus,
          ivDevice, tvDeviceName, tvMac, tvMacValue);
    }
    // Resolves the id to its full name for the message, in package:type/entry form, such as
    // vn.briveren.ONEHome:id/tv_mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
