/*
 * Wraps the activity_setting_ir layout tree in one object holding a typed reference to its
 * ConstraintLayout root and to each of fifteen required child views. Both inflate overloads build
 * the tree with LayoutInflater and hand it to bind. bind looks every id up in a fixed order and
 * either constructs the binding or throws at the first id it cannot find. Once built, the object
 * only returns the references it was given and keeps no other state.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomDeviceIrInfo;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySettingIrBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to this type, so a root of any other
   * class fails with ClassCastException before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every field is final and set once; when built through bind none can be null, because bind
   * throws instead of passing along a missing view.
   */
  @NonNull
  public final AppCompatButton btnDeleteDevice;

  @NonNull
  public final Button btnFirmwareUpdate;

  @NonNull
  public final CardView cvDeviceName;

  @NonNull
  public final CardView cvMac;

  @NonNull
  public final CardView cvNewVersion;

  @NonNull
  public final View divMac;

  @NonNull
  public final View divSerial;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFirmwareUpdate;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final CustomDeviceIrInfo vDeviceName;

  @NonNull
  public final CustomDeviceIrInfo vMac;

  @NonNull
  public final CustomDeviceIrInfo vNetworkConnect;

  @NonNull
  public final CustomDeviceIrInfo vSerial;

  /**
   * Stores the references as given, with no null or type checks, so a direct caller must supply
   * all sixteen views itself.
   */
  public ActivitySettingIrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteDevice, @NonNull Button btnFirmwareUpdate,
      @NonNull CardView cvDeviceName, @NonNull CardView cvMac, @NonNull CardView cvNewVersion,
      @NonNull View divMac, @NonNull View divSerial, @NonNull ImageView ivArrowRight,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvFirmwareUpdate,
      @NonNull AppCompatTextView tvVersion, @NonNull CustomDeviceIrInfo vDeviceName,
      @NonNull CustomDeviceIrInfo vMac, @NonNull CustomDeviceIrInfo vNetworkConnect,
      @NonNull CustomDeviceIrInfo vSerial) {
    this.rootView = rootView;
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnFirmwareUpdate = btnFirmwareUpdate;
    this.cvDeviceName = cvDeviceName;
    this.cvMac = cvMac;
    this.cvNewVersion = cvNewVersion;
    this.divMac = divMac;
    this.divSerial = divSerial;
    this.ivArrowRight = ivArrowRight;
    this.toolbar = toolbar;
    this.tvFirmwareUpdate = tvFirmwareUpdate;
    this.tvVersion = tvVersion;
    this.vDeviceName = vDeviceName;
    this.vMac = vMac;
    this.vNetworkConnect = vNetworkConnect;
    this.vSerial = vSerial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root stored at construction, the top of the tree that inflate or the caller
    // created.
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and the
   * view stays detached.
   */
  @NonNull
  public static ActivitySettingIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivitySettingIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting_ir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in field order, so a layout without div_serial
   * fails here with that id named instead of failing later at first use.
   */
  @NonNull
  public static ActivitySettingIrBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each step writes id before searching, so breaking out of this labeled block leaves id
    // holding the id that was not found; checking stops at the first miss, so only one absent id
    // is ever reported.
    missingId: {
      id = R.id.btn_delete_device;
      AppCompatButton btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDevice == null) {
        break missingId;
      }

      id = R.id.btn_firmware_update;
      Button btnFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.cv_device_name;
      CardView cvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceName == null) {
        break missingId;
      }

      id = R.id.cv_mac;
      CardView cvMac = ViewBindings.findChildViewById(rootView, id);
      if (cvMac == null) {
        break missingId;
      }

      id = R.id.cv_new_version;
      CardView cvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (cvNewVersion == null) {
        break missingId;
      }

      id = R.id.div_mac;
      View divMac = ViewBindings.findChildViewById(rootView, id);
      if (divMac == null) {
        break missingId;
      }

      id = R.id.div_serial;
      View divSerial = ViewBindings.findChildViewById(rootView, id);
      if (divSerial == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_firmware_update;
      AppCompatTextView tvFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_device_name;
      CustomDeviceIrInfo vDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceName == null) {
        break missingId;
      }

      id = R.id.v_mac;
      CustomDeviceIrInfo vMac = ViewBindings.findChildViewById(rootView, id);
      if (vMac == null) {
        break missingId;
      }

      id = R.id.v_network_connect;
      CustomDeviceIrInfo vNetworkConnect = ViewBindings.findChildViewById(rootView, id);
      if (vNetworkConnect == null) {
        break missingId;
      }

      id = R.id.v_serial;
      CustomDeviceIrInfo vSerial = ViewBindings.findChildViewById(rootView, id);
      if (vSerial == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views.
      return new ActivitySettingIrBinding((ConstraintLayout) rootView, btnDeleteDevice,
          btnFirmwareUpdate, cvDeviceName, cvMac, cvNewVersion, divMac, divSerial, ivArrowRight,
          toolbar, tvFirmwareUpdate, tvVersion, vDeviceName, vMac, vNetworkConnect, vSerial);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
