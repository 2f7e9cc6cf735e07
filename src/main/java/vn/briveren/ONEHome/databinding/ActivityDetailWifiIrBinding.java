/*
 * Gives typed access to eight child views of the activity_detail_wifi_ir layout, three of them
 * CustomDeviceIrInfo widgets, held beside the ConstraintLayout root. inflate creates the tree and
 * calls bind. bind finds each view by id in a fixed order, returns a new holder when all exist,
 * and otherwise throws a NullPointerException naming the first missing id. Fields are final and
 * assigned once, so a holder always refers to the views it was built with.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomDeviceIrInfo;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityDetailWifiIrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeWifi;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Typed as CustomDeviceIrInfo, not TextView; so are tvMacAddress and tvWifiName.
   */
  @NonNull
  public final CustomDeviceIrInfo tvIpAddress;

  @NonNull
  public final CustomDeviceIrInfo tvMacAddress;

  @NonNull
  public final TextView tvStatusConnect;

  @NonNull
  public final CustomDeviceIrInfo tvWifiName;

  /**
   * Plain assignment; the views are sure to be non-null only when this is called from bind.
   */
  public ActivityDetailWifiIrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangeWifi, @NonNull ImageView ivCheck,
      @NonNull ImageView ivWifi, @NonNull CustomToolbar toolbar,
      @NonNull CustomDeviceIrInfo tvIpAddress, @NonNull CustomDeviceIrInfo tvMacAddress,
      @NonNull TextView tvStatusConnect, @NonNull CustomDeviceIrInfo tvWifiName) {
    this.rootView = rootView;
    this.btnChangeWifi = btnChangeWifi;
    this.ivCheck = ivCheck;
    this.ivWifi = ivWifi;
    this.toolbar = toolbar;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
    this.tvStatusConnect = tvStatusConnect;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailWifiIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWifiIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_detail_wifi_ir, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailWifiIrBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.btn_change_wifi;
      AppCompatButton btnChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWifi == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      // findChildViewById is generic, so the cast to CustomDeviceIrInfo happens at this
      // assignment: a view of another class under tv_ip_address throws ClassCastException instead
      // of reaching the break.
      CustomDeviceIrInfo tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      CustomDeviceIrInfo tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_status_connect;
      TextView tvStatusConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusConnect == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      CustomDeviceIrInfo tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires a ConstraintLayout
      // root.
      return new ActivityDetailWifiIrBinding((ConstraintLayout) rootView, btnChangeWifi, ivCheck,
          ivWifi, toolbar, tvIpAddress, tvMacAddress, tvStatusConnect, tvWifiName);
    }
    // Example: a layout lacking tv_status_connect leaves id set to R.id.tv_status_connect;
    // getResourceName renders it as a full resource name for the message, and tv_wifi_name is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
