/*
 * Holds direct references to the views of the activity_gateway_details screen: four
 * ConstraintLayout rows, a card with an image, a toolbar, the text fields and three plain View
 * lines. Both inflate overloads build the tree from activity_gateway_details and pass its root to
 * bind. bind requires every view except viewBottom and viewDiv, checking them one by one and
 * throwing with the resource name of the first that is absent. The two optional views are looked
 * up last and stored even when null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityGatewayDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGatewayFirmware;

  @NonNull
  public final ConstraintLayout clGatewayIpAddress;

  @NonNull
  public final ConstraintLayout clGatewayListDevices;

  @NonNull
  public final ConstraintLayout clGatewayMacAddress;

  @NonNull
  public final CardView cvGateway;

  @NonNull
  public final ImageView ivGateway;

  @NonNull
  public final ImageView ivNextListDevices;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbar tbGatewayDetails;

  @NonNull
  public final TextView tvChildDeviceCount;

  @NonNull
  public final TextView tvGatewayFirmware;

  @NonNull
  public final TextView tvGatewayIpAddress;

  @NonNull
  public final TextView tvGatewayMacAddress;

  @NonNull
  public final TextView tvHomeGatewayName;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Typed only as View, so a plain View, a TextView or any other view type with id view_1
   * satisfies the lookup; it is still required.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stored straight from an unchecked lookup, so it is null whenever the layout has no view_bottom
   * view.
   */
  @Nullable
  public final View viewBottom;

  /**
   * Like viewBottom, this is optional and null when no view_div view exists in the tree.
   */
  @Nullable
  public final View viewDiv;

  public ActivityGatewayDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGatewayFirmware, @NonNull ConstraintLayout clGatewayIpAddress,
      @NonNull ConstraintLayout clGatewayListDevices, @NonNull ConstraintLayout clGatewayMacAddress,
      @NonNull CardView cvGateway, @NonNull ImageView ivGateway,
      @NonNull ImageView ivNextListDevices, @NonNull NestedScrollView scrollView,
      @NonNull CustomToolbar tbGatewayDetails, @NonNull TextView tvChildDeviceCount,
      @NonNull TextView tvGatewayFirmware, @NonNull TextView tvGatewayIpAddress,
      @NonNull TextView tvGatewayMacAddress, @NonNull TextView tvHomeGatewayName,
      @NonNull TextView tvRoomName, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @Nullable View viewBottom, @Nullable View viewDiv) {
    this.rootView = rootView;
    this.clGatewayFirmware = clGatewayFirmware;
    this.clGatewayIpAddress = clGatewayIpAddress;
    this.clGatewayListDevices = clGatewayListDevices;
    this.clGatewayMacAddress = clGatewayMacAddress;
    this.cvGateway = cvGateway;
    this.ivGateway = ivGateway;
    this.ivNextListDevices = ivNextListDevices;
    this.scrollView = scrollView;
    this.tbGatewayDetails = tbGatewayDetails;
    this.tvChildDeviceCount = tvChildDeviceCount;
    this.tvGatewayFirmware = tvGatewayFirmware;
    this.tvGatewayIpAddress = tvGatewayIpAddress;
    this.tvGatewayMacAddress = tvGatewayMacAddress;
    this.tvHomeGatewayName = tvHomeGatewayName;
    this.tvRoomName = tvRoomName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBottom = viewBottom;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and attaches nothing, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false; the parent only shapes layout params, and addView below attaches the
    // view once. Passing true would make inflate return the parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_gateway_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, and each failure leaves id naming that view, so only the
    // first absent view is reported; if both cv_gateway and view_3 are missing, the message names
    // cv_gateway.
    missingId: {
      id = R.id.cl_gateway_firmware;
      ConstraintLayout clGatewayFirmware = ViewBindings.findChildViewById(rootView, id);
      if (clGatewayFirmware == null) {
        break missingId;
      }

      id = R.id.cl_gateway_ip_address;
      ConstraintLayout clGatewayIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (clGatewayIpAddress == null) {
        break missingId;
      }

      id = R.id.cl_gateway_list_devices;
      ConstraintLayout clGatewayListDevices = ViewBindings.findChildViewById(rootView, id);
      if (clGatewayListDevices == null) {
        break missingId;
      }

      id = R.id.cl_gateway_mac_address;
      ConstraintLayout clGatewayMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (clGatewayMacAddress == null) {
        break missingId;
      }

      id = R.id.cv_gateway;
      CardView cvGateway = ViewBindings.findChildViewById(rootView, id);
      if (cvGateway == null) {
        break missingId;
      }

      id = R.id.iv_gateway;
      ImageView ivGateway = ViewBindings.findChildViewById(rootView, id);
      if (ivGateway == null) {
        break missingId;
      }

      id = R.id.iv_next_list_devices;
      ImageView ivNextListDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivNextListDevices == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb_gateway_details;
      CustomToolbar tbGatewayDetails = ViewBindings.findChildViewById(rootView, id);
      // tbGatewayDetails is required here, so a layout without tb_gateway_details fails at bind
      // time instead of leaving a null toolbar.
      if (tbGatewayDetails == null) {
        break missingId;
      }

      id = R.id.tv_child_device_count;
      TextView tvChildDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_gateway_firmware;
      TextView tvGatewayFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayFirmware == null) {
        break missingId;
      }

      id = R.id.tv_gateway_ip_address;
      TextView tvGatewayIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_gateway_mac_address;
      TextView tvGatewayMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_gateway_name;
      TextView tvHomeGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGatewayName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The id passes straight to the lookup without updating id; nothing after this point can
      // break out, so no error message ever needs to name these optional views.
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);

      View viewDiv = ViewBindings.findChildViewById(rootView, R.id.view_div);

      // The cast requires the root element to be a ConstraintLayout; another root type throws
      // ClassCastException here, after all required lookups have passed.
      return new ActivityGatewayDetailsBinding((ConstraintLayout) rootView, clGatewayFirmware,
          clGatewayIpAddress, clGatewayListDevices, clGatewayMacAddress, cvGateway, ivGateway,
          ivNextListDevices, scrollView, tbGatewayDetails, tvChildDeviceCount, tvGatewayFirmware,
          tvGatewayIpAddress, tvGatewayMacAddress, tvHomeGatewayName, tvRoomName, view1, view2,
          view3, viewBottom, viewDiv);
    }
    // getResourceName gives the full package:type/name form of the id, so a missing scroll_view
    // gives a message ending in ":id/scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
