/*
 * Binds the network-info settings layout to typed fields. inflate loads the layout and passes its
 * root to bind, which finds eleven required children by id, one after another, and builds an
 * immutable holder from them. Unlike the other two settings bindings, the root is a FrameLayout,
 * and the SwipeRefreshLayout is one of the looked-up children rather than the root. Any missing
 * child makes bind throw instead of returning.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingCameraNetworkInfoBinding implements ViewBinding {
  /**
   * The top view of the layout, obtained by casting the view passed to bind, so getRoot returns a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeWifi;

  @NonNull
  public final AppCompatButton btnConnectWifi;

  @NonNull
  public final ItemCameraSetting2 icsIpAddress;

  @NonNull
  public final ItemCameraSetting2 icsMacAddress;

  @NonNull
  public final ItemCameraSetting2 icsNetworkType;

  @NonNull
  public final ItemCameraSetting2 icsWifiName;

  @NonNull
  public final AppCompatImageView ivNetworkSignal;

  @NonNull
  public final AppCompatImageView ivNetworkSignalStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvNetworkSignal;

  /**
   * Stores the views as passed; the null checks happen in bind, not here.
   */
  public FragmentSettingCameraNetworkInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnChangeWifi, @NonNull AppCompatButton btnConnectWifi,
      @NonNull ItemCameraSetting2 icsIpAddress, @NonNull ItemCameraSetting2 icsMacAddress,
      @NonNull ItemCameraSetting2 icsNetworkType, @NonNull ItemCameraSetting2 icsWifiName,
      @NonNull AppCompatImageView ivNetworkSignal,
      @NonNull AppCompatImageView ivNetworkSignalStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SettingCameraToolbar toolBar,
      @NonNull AppCompatTextView tvNetworkSignal) {
    this.rootView = rootView;
    this.btnChangeWifi = btnChangeWifi;
    this.btnConnectWifi = btnConnectWifi;
    this.icsIpAddress = icsIpAddress;
    this.icsMacAddress = icsMacAddress;
    this.icsNetworkType = icsNetworkType;
    this.icsWifiName = icsWifiName;
    this.ivNetworkSignal = ivNetworkSignal;
    this.ivNetworkSignalStatus = ivNetworkSignalStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvNetworkSignal = tvNetworkSignal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentSettingCameraNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentSettingCameraNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set to true inflate returns the
    // parent instead of the layout's root. The explicit addView below keeps root as the inflated
    // view that bind needs.
    View root = inflater.inflate(R.layout.fragment_setting_camera_network_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast before construction throws ClassCastException once
   * every lookup has succeeded.
   */
  @NonNull
  public static FragmentSettingCameraNetworkInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the rest. The local variable
    // missingId below is unrelated to the label, because labels live in a separate namespace.
    missingId: {
      id = R.id.btn_change_wifi;
      AppCompatButton btnChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWifi == null) {
        break missingId;
      }

      id = R.id.btn_connect_wifi;
      AppCompatButton btnConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWifi == null) {
        break missingId;
      }

      id = R.id.ics_ip_address;
      ItemCameraSetting2 icsIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (icsIpAddress == null) {
        break missingId;
      }

      id = R.id.ics_mac_address;
      ItemCameraSetting2 icsMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (icsMacAddress == null) {
        break missingId;
      }

      id = R.id.ics_network_type;
      ItemCameraSetting2 icsNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (icsNetworkType == null) {
        break missingId;
      }

      id = R.id.ics_wifi_name;
      ItemCameraSetting2 icsWifiName = ViewBindings.findChildViewById(rootView, id);
      if (icsWifiName == null) {
        break missingId;
      }

      id = R.id.iv_network_signal;
      AppCompatImageView ivNetworkSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkSignal == null) {
        break missingId;
      }

      id = R.id.iv_network_signal_status;
      AppCompatImageView ivNetworkSignalStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkSignalStatus == null) {
        break missingId;
      }

      // The swipe layout is searched among the root's descendants like any other child. It must
      // therefore sit inside the FrameLayout root and cannot be the root itself.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_network_signal;
      AppCompatTextView tvNetworkSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSignal == null) {
        break missingId;
      }

      return new FragmentSettingCameraNetworkInfoBinding((FrameLayout) rootView, btnChangeWifi,
          btnConnectWifi, icsIpAddress, icsMacAddress, icsNetworkType, icsWifiName,
          ivNetworkSignal, ivNetworkSignalStatus, swipeRefreshLayout, toolBar, tvNetworkSignal);
    }
    // Example: if both buttons and all four setting items are found but iv_network_signal is
    // missing, id holds R.id.iv_network_signal. The message then ends with that id's full
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
