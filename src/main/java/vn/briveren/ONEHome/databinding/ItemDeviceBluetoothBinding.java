/*
 * Binds item_device_bluetooth, whose root is a CardView holding two AppCompatImageViews and an
 * AppCompatTextView. inflate turns the layout into views and hands the root to bind, which finds
 * icDeviceBluetooth, icNext and tvNameDeviceBluetooth in that order. The first absent child stops
 * the search, and bind throws a NullPointerException naming that child's resource instead of
 * returning.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceBluetoothBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView icDeviceBluetooth;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatTextView tvNameDeviceBluetooth;

  public ItemDeviceBluetoothBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView icDeviceBluetooth, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatTextView tvNameDeviceBluetooth) {
    this.rootView = rootView;
    this.icDeviceBluetooth = icDeviceBluetooth;
    this.icNext = icNext;
    this.tvNameDeviceBluetooth = tvNameDeviceBluetooth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params but leaves
    // the decision to attach to the caller.
    View root = inflater.inflate(R.layout.item_device_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ic_device_bluetooth;
      AppCompatImageView icDeviceBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (icDeviceBluetooth == null) {
        break missingId;
      }

      // If icDeviceBluetooth was found but ic_next is absent, id now holds ic_next and the thrown
      // message names it.
      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.tv_name_device_bluetooth;
      AppCompatTextView tvNameDeviceBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDeviceBluetooth == null) {
        break missingId;
      }

      // The cast requires a CardView root. findChildViewById only searched the root's descendants
      // and did not check the root's own type.
      return new ItemDeviceBluetoothBinding((CardView) rootView, icDeviceBluetooth, icNext,
          tvNameDeviceBluetooth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
