/*
 * Binds the Bluetooth device list layout to typed fields: an empty-state image, a RecyclerView,
 * four text views and the ConstraintLayout root. inflate creates
 * R.layout.fragment_connect_device_ble and delegates to bind, which resolves the six children in
 * declaration order and builds the object only if all are found. A caller that already holds an
 * inflated tree can call bind directly. getRoot returns that same root view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentConnectDeviceBleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIrEmpty;

  /**
   * The list view as found in the layout; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rcvBluetooth;

  @NonNull
  public final AppCompatTextView tvFoundDevice;

  @NonNull
  public final AppCompatTextView tvNotFoundDevice;

  @NonNull
  public final AppCompatTextView tvOptionDevice;

  /**
   * A plain TextView rather than AppCompatTextView. Each lookup's result is cast to the declared
   * type on assignment, so this type must match the view in the layout or a ClassCastException
   * follows.
   */
  @NonNull
  public final TextView tvStatus;

  public FragmentConnectDeviceBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIrEmpty, @NonNull RecyclerView rcvBluetooth,
      @NonNull AppCompatTextView tvFoundDevice, @NonNull AppCompatTextView tvNotFoundDevice,
      @NonNull AppCompatTextView tvOptionDevice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivIrEmpty = ivIrEmpty;
    this.rcvBluetooth = rcvBluetooth;
    this.tvFoundDevice = tvFoundDevice;
    this.tvNotFoundDevice = tvNotFoundDevice;
    this.tvOptionDevice = tvOptionDevice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDeviceBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDeviceBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. It must be non-null when attachToParent is true,
    // since the addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_connect_device_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDeviceBleBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the id of that view for the error message.
    int id;
    // The order here fixes which id is reported: iv_ir_empty is checked first and tv_status last.
    // A missing view stops all further lookups.
    missingId: {
      id = R.id.iv_ir_empty;
      AppCompatImageView ivIrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivIrEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_bluetooth;
      RecyclerView rcvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rcvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_found_device;
      AppCompatTextView tvFoundDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundDevice == null) {
        break missingId;
      }

      id = R.id.tv_not_found_device;
      AppCompatTextView tvNotFoundDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundDevice == null) {
        break missingId;
      }

      id = R.id.tv_option_device;
      AppCompatTextView tvOptionDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDevice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentConnectDeviceBleBinding((ConstraintLayout) rootView, ivIrEmpty, rcvBluetooth,
          tvFoundDevice, tvNotFoundDevice, tvOptionDevice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
