/*
 * Binds the fragment_camera_name layout to typed final fields: a toolbar, four LinearLayout rows,
 * and label and value text views whose ids refer to firmware, LAN IP, MAC address and names.
 * inflate creates the tree and hands it to bind. bind checks fifteen child ids in a fixed order
 * and throws a NullPointerException naming the first one that is absent. Field names do not match
 * ids one to one (firmwareRow comes from ll_firmware, toolbar from tool_bar_set_name_camera), so
 * trace a field back to the XML by the id used in bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentCameraNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself, so container and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Rows come from ids with the ll_ prefix; the text views below are looked up from the root
   * directly, not through these rows.
   */
  @NonNull
  public final LinearLayout firmwareRow;

  @NonNull
  public final LinearLayout lanIpRow;

  @NonNull
  public final LinearLayout macNumberRow;

  @NonNull
  public final LinearLayout nameDevicesRow;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Label and value pairs: each *Label field comes from the plain id, such as tv_firm_ware, and
   * the matching *Camera field comes from the same id with a _camera suffix, such as
   * tv_firm_ware_camera.
   */
  @NonNull
  public final AppCompatTextView firmWareLabel;

  @NonNull
  public final AppCompatTextView firmWareCamera;

  @NonNull
  public final AppCompatTextView lanIpLabel;

  @NonNull
  public final AppCompatTextView lanIpCamera;

  @NonNull
  public final AppCompatTextView macAddressLabel;

  @NonNull
  public final AppCompatTextView macAddressCamera;

  /**
   * Read from tv_name_camera; nameDevices below comes from tv_name_devices.
   */
  @NonNull
  public final AppCompatTextView nameCamera;

  @NonNull
  public final AppCompatTextView nameDevices;

  /**
   * Typed as a text view even though the id is view_bottom, so the layout element must be an
   * AppCompatTextView or a subclass; viewTop, by contrast, accepts any View.
   */
  @NonNull
  public final AppCompatTextView viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Takes seventeen arguments in declaration order; bind passes the root twice, once as rootView
   * and once as container.
   */
  public FragmentCameraNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout firmwareRow,
      @NonNull LinearLayout lanIpRow, @NonNull LinearLayout macNumberRow,
      @NonNull LinearLayout nameDevicesRow, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView firmWareLabel, @NonNull AppCompatTextView firmWareCamera,
      @NonNull AppCompatTextView lanIpLabel, @NonNull AppCompatTextView lanIpCamera,
      @NonNull AppCompatTextView macAddressLabel, @NonNull AppCompatTextView macAddressCamera,
      @NonNull AppCompatTextView nameCamera, @NonNull AppCompatTextView nameDevices,
      @NonNull AppCompatTextView viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.container = container;
    this.firmwareRow = firmwareRow;
    this.lanIpRow = lanIpRow;
    this.macNumberRow = macNumberRow;
    this.nameDevicesRow = nameDevicesRow;
    this.toolbar = toolbar;
    this.firmWareLabel = firmWareLabel;
    this.firmWareCamera = firmWareCamera;
    this.lanIpLabel = lanIpLabel;
    this.lanIpCamera = lanIpCamera;
    this.macAddressLabel = macAddressLabel;
    this.macAddressCamera = macAddressCamera;
    this.nameCamera = nameCamera;
    this.nameDevices = nameDevices;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself instead of the parent, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_camera_name, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraNameBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path can name the view that failed.
    int id;
    missingId: {
      // Taken before any lookup and with no null check, because the container is the root itself;
      // a root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_firmware;
      // The declared type fixes the generic return of findChildViewById, so a view with this id
      // but another class fails with ClassCastException on assignment instead of breaking out.
      LinearLayout firmwareRow = ViewBindings.findChildViewById(rootView, id);
      if (firmwareRow == null) {
        break missingId;
      }

      id = R.id.ll_lan_ip;
      LinearLayout lanIpRow = ViewBindings.findChildViewById(rootView, id);
      if (lanIpRow == null) {
        break missingId;
      }

      id = R.id.ll_mac_number;
      LinearLayout macNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (macNumberRow == null) {
        break missingId;
      }

      id = R.id.ll_name_devices;
      LinearLayout nameDevicesRow = ViewBindings.findChildViewById(rootView, id);
      if (nameDevicesRow == null) {
        break missingId;
      }

      id = R.id.tool_bar_set_name_camera;
      // Only the id and the CustomToolbar type are checked here.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_firm_ware;
      AppCompatTextView firmWareLabel = ViewBindings.findChildViewById(rootView, id);
      if (firmWareLabel == null) {
        break missingId;
      }

      id = R.id.tv_firm_ware_camera;
      AppCompatTextView firmWareCamera = ViewBindings.findChildViewById(rootView, id);
      if (firmWareCamera == null) {
        break missingId;
      }

      id = R.id.tv_lan_ip;
      AppCompatTextView lanIpLabel = ViewBindings.findChildViewById(rootView, id);
      if (lanIpLabel == null) {
        break missingId;
      }

      id = R.id.tv_lan_ip_camera;
      AppCompatTextView lanIpCamera = ViewBindings.findChildViewById(rootView, id);
      if (lanIpCamera == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      AppCompatTextView macAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (macAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_mac_address_camera;
      AppCompatTextView macAddressCamera = ViewBindings.findChildViewById(rootView, id);
      if (macAddressCamera == null) {
        break missingId;
      }

      id = R.id.tv_name_camera;
      AppCompatTextView nameCamera = ViewBindings.findChildViewById(rootView, id);
      if (nameCamera == null) {
        break missingId;
      }

      id = R.id.tv_name_devices;
      AppCompatTextView nameDevices = ViewBindings.findChildViewById(rootView, id);
      if (nameDevices == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      AppCompatTextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      // This is the last lookup; reaching the constructor means all fifteen ids resolved.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentCameraNameBinding((ConstraintLayout) rootView, container, firmwareRow,
          lanIpRow, macNumberRow, nameDevicesRow, toolbar, firmWareLabel, firmWareCamera, lanIpLabel,
          lanIpCamera, macAddressLabel, macAddressCamera, nameCamera, nameDevices, viewBottom,
          viewTop);
    }
    // For example, if only tv_lan_ip_camera is absent, the first eight lookups pass, id is
    // R.id.tv_lan_ip_camera, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
