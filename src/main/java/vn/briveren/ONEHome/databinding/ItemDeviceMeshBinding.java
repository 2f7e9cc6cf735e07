/*
 * Binds the mesh device row layout's views to typed final fields. inflate creates
 * item_device_mesh, optionally adds it to a parent, and hands the root to bind. bind casts the
 * root to ConstraintLayout for containerLayout, then resolves eight descendants by id in order. It
 * throws with the first id it cannot find. rootView and containerLayout hold the same view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceMeshBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as containerLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivConnectStatus;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMacValue;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final View viewBottom;

  /**
   * Assigns the given views unchecked; bind guarantees each is present.
   */
  public ItemDeviceMeshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivConnectStatus, @NonNull AppCompatImageView ivDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMac, @NonNull TextView tvMacValue,
      @NonNull TextView tvMain, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.frameLayout = frameLayout;
    this.ivConnectStatus = ivConnectStatus;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvMac = tvMac;
    this.tvMacValue = tvMacValue;
    this.tvMain = tvMain;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the row itself.
    View root = inflater.inflate(R.layout.item_device_mesh, parent, false);
    // Requires a non-null parent when attaching.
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
  public static ItemDeviceMeshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails before any missing child is reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      // Only the root's descendants are searched for frameLayout and the ids after it.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      AppCompatImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // tv_mac and tv_mac_value are separate required views; losing either one fails the bind.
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

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new ItemDeviceMeshBinding((ConstraintLayout) rootView, containerLayout, frameLayout,
          ivConnectStatus, ivDevice, tvDeviceName, tvMac, tvMacValue, tvMain, viewBottom);
    }
    // id still names the failed lookup. With tv_mac and tv_main both missing, only tv_mac is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
