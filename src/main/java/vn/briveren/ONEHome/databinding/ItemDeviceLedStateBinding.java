/*
 * Binds the views of a device row showing an LED state to typed final fields. inflate creates
 * item_device_led_state, optionally adds it to a parent, and calls bind. bind looks up six
 * descendants by id and throws on the first missing one. Only then does it cast the root to
 * ConstraintLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceLedStateBinding implements ViewBinding {
  /**
   * The inflated root. clDevice is a separate descendant, because lookups never match the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivDeviceState;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceState;

  /**
   * Held as a plain View, so any view class under view_bottom is accepted.
   */
  @NonNull
  public final View viewBottom;

  public ItemDeviceLedStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull AppCompatImageView ivDevice,
      @NonNull AppCompatImageView ivDeviceState, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceState, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.ivDevice = ivDevice;
    this.ivDeviceState = ivDeviceState;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item itself rather than the parent.
    View root = inflater.inflate(R.layout.item_device_led_state, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, or ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemDeviceLedStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_device;
      // Searches the root's descendants only; a root that itself carries cl_device does not count,
      // and the lookup fails.
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_state;
      AppCompatImageView ivDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      AppCompatTextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeded, so a missing id is reported
      // before a wrong root type.
      return new ItemDeviceLedStateBinding((ConstraintLayout) rootView, clDevice, ivDevice,
          ivDeviceState, tvDeviceName, tvDeviceState, viewBottom);
    }
    // id names the failed lookup. With iv_device and view_bottom both absent, only iv_device is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
