/*
 * Binds a list row layout rooted at a ConstraintLayout with two image views, a text view and a
 * plain View. inflate builds the row detached, adds it to the parent only on request, and hands it
 * to bind. bind requires all four children and throws a NullPointerException naming the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDevicesSharingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDevices;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final TextView tvNameDevice;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it; bind looks it up
   * under R.id.view.
   */
  @NonNull
  public final View view;

  public ItemDevicesSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDevices, @NonNull AppCompatImageView ivRemove,
      @NonNull TextView tvNameDevice, @NonNull View view) {
    this.rootView = rootView;
    this.imgDevices = imgDevices;
    this.ivRemove = ivRemove;
    this.tvNameDevice = tvNameDevice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the returned view, with parent only lending layout
    // parameters; parent must be non-null if attachToParent is true because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_devices_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesSharingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.img_devices;
      AppCompatImageView imgDevices = ViewBindings.findChildViewById(rootView, id);
      if (imgDevices == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_name_device;
      TextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDevice == null) {
        break missingId;
      }

      id = R.id.view;
      // Checked last, so it is reported only when the three earlier children were all found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with ClassCastException
      // before construction.
      return new ItemDevicesSharingBinding((ConstraintLayout) rootView, imgDevices, ivRemove,
          tvNameDevice, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
