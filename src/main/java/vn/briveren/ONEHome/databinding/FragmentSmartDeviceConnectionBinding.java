/*
 * Holds typed references to the root and eleven child views of the
 * fragment_smart_device_connection layout. Either inflate overload creates the view tree and hands
 * it to bind, which looks up each child by ID and stops at the first one that is absent, throwing
 * a NullPointerException that names it. bind can also be called on its own with a tree inflated
 * elsewhere. All fields are final and set once by the constructor, so a binding keeps pointing at
 * the tree it was built from.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentSmartDeviceConnectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to RelativeLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContentConnection;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout lnConnected;

  @NonNull
  public final LinearLayout lnConnectionIp;

  @NonNull
  public final LinearLayout lnConnectionMode;

  @NonNull
  public final CustomToolbar tbConnectionStatus;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvWifiConnectedMode;

  @NonNull
  public final TextView tvWifiConnectedStatus;

  @NonNull
  public final TextView tvWifiSsidValue;

  /**
   * Stores each view as passed without checking it; bind calls this only after finding every view
   * non-null.
   */
  public FragmentSmartDeviceConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContentConnection, @NonNull ImageView ivWifi,
      @NonNull LinearLayout lnConnected, @NonNull LinearLayout lnConnectionIp,
      @NonNull LinearLayout lnConnectionMode, @NonNull CustomToolbar tbConnectionStatus,
      @NonNull TextView tvIpAddress, @NonNull TextView tvMacAddress,
      @NonNull TextView tvWifiConnectedMode, @NonNull TextView tvWifiConnectedStatus,
      @NonNull TextView tvWifiSsidValue) {
    this.rootView = rootView;
    this.clContentConnection = clContentConnection;
    this.ivWifi = ivWifi;
    this.lnConnected = lnConnected;
    this.lnConnectionIp = lnConnectionIp;
    this.lnConnectionMode = lnConnectionMode;
    this.tbConnectionStatus = tbConnectionStatus;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
    this.tvWifiConnectedMode = tvWifiConnectedMode;
    this.tvWifiConnectedStatus = tvWifiConnectedStatus;
    this.tvWifiSsidValue = tvWifiSsidValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; a given parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_smart_device_connection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartDeviceConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking; a failed check breaks out of this labeled
    // block, skipping the return, so the code after it reports whichever ID was checked last.
    missingId: {
      // Lookups run in this fixed order, so if both iv_wifi and tv_ip_address were absent, the
      // block stops at iv_wifi and only that name is reported.
      id = R.id.cl_content_connection;
      ConstraintLayout clContentConnection = ViewBindings.findChildViewById(rootView, id);
      if (clContentConnection == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ln_connected;
      LinearLayout lnConnected = ViewBindings.findChildViewById(rootView, id);
      if (lnConnected == null) {
        break missingId;
      }

      id = R.id.ln_connection_ip;
      LinearLayout lnConnectionIp = ViewBindings.findChildViewById(rootView, id);
      if (lnConnectionIp == null) {
        break missingId;
      }

      id = R.id.ln_connection_mode;
      LinearLayout lnConnectionMode = ViewBindings.findChildViewById(rootView, id);
      if (lnConnectionMode == null) {
        break missingId;
      }

      id = R.id.tb_connection_status;
      CustomToolbar tbConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tbConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_wifi_connected_mode;
      TextView tvWifiConnectedMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiConnectedMode == null) {
        break missingId;
      }

      id = R.id.tv_wifi_connected_status;
      TextView tvWifiConnectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiConnectedStatus == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ssid_value;
      TextView tvWifiSsidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsidValue == null) {
        break missingId;
      }

      return new FragmentSmartDeviceConnectionBinding((RelativeLayout) rootView,
          clContentConnection, ivWifi, lnConnected, lnConnectionIp, lnConnectionMode,
          tbConnectionStatus, tvIpAddress, tvMacAddress, tvWifiConnectedMode,
          tvWifiConnectedStatus, tvWifiSsidValue);
    }
    // getResourceName turns the integer ID into its "package:type/entry" name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
