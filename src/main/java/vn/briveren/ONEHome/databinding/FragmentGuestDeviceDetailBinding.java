/*
 * Gives typed references to every required view in the guest device detail layout, so callers can
 * skip repeated ID lookups. The inflate overloads build the tree from the
 * fragment_guest_device_detail layout and pass its root to bind. bind resolves twenty child IDs in
 * a fixed order and hands them, with the root, to the constructor. All fields are final and set
 * only by the constructor, so one instance always describes a single view tree. If any required ID
 * is absent, binding stops at the first gap and throws, and no partly filled binding is returned.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Implements ViewBinding, so generic code can reach the layout's top view through getRoot without
 * knowing the concrete type.
 */
public final class FragmentGuestDeviceDetailBinding implements ViewBinding {
  /**
   * This is the same object that bind received as rootView, cast to ConstraintLayout, and it is
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backgroundWifiState;

  @NonNull
  public final CardView cardViewContainer1;

  @NonNull
  public final CardView cardViewContainer2;

  @NonNull
  public final ConstraintLayout clWifiState;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final AppCompatImageView imgWifiState;

  @NonNull
  public final RelativeLayout rlImgDevice;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvConnection;

  @NonNull
  public final AppCompatTextView tvConnectionIp;

  @NonNull
  public final AppCompatTextView tvConnectionType;

  @NonNull
  public final AppCompatTextView tvDeviceInfo;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final AppCompatTextView tvIpInfo;

  @NonNull
  public final AppCompatTextView tvMac;

  @NonNull
  public final AppCompatTextView tvMacInfo;

  @NonNull
  public final AppCompatTextView tvNodeName;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvWifiState;

  public FragmentGuestDeviceDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView backgroundWifiState, @NonNull CardView cardViewContainer1,
      @NonNull CardView cardViewContainer2, @NonNull ConstraintLayout clWifiState,
      @NonNull AppCompatImageView imgDevice, @NonNull AppCompatImageView imgWifiState,
      @NonNull RelativeLayout rlImgDevice, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvConnection, @NonNull AppCompatTextView tvConnectionIp,
      @NonNull AppCompatTextView tvConnectionType, @NonNull AppCompatTextView tvDeviceInfo,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvFrequency,
      @NonNull AppCompatTextView tvIpInfo, @NonNull AppCompatTextView tvMac,
      @NonNull AppCompatTextView tvMacInfo, @NonNull AppCompatTextView tvNodeName,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvWifiState) {
    this.rootLayout = rootLayout;
    this.backgroundWifiState = backgroundWifiState;
    this.cardViewContainer1 = cardViewContainer1;
    this.cardViewContainer2 = cardViewContainer2;
    this.clWifiState = clWifiState;
    this.imgDevice = imgDevice;
    this.imgWifiState = imgWifiState;
    this.rlImgDevice = rlImgDevice;
    this.toolbar = toolbar;
    this.tvConnection = tvConnection;
    this.tvConnectionIp = tvConnectionIp;
    this.tvConnectionType = tvConnectionType;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvFrequency = tvFrequency;
    this.tvIpInfo = tvIpInfo;
    this.tvMac = tvMac;
    this.tvMacInfo = tvMacInfo;
    this.tvNodeName = tvNodeName;
    this.tvRoomName = tvRoomName;
    this.tvWifiState = tvWifiState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGuestDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_* attributes are not turned
    // into layout params and the view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so that the inflater returns
    // the inflated root rather than the parent; parent only supplies layout params here, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_guest_device_detail, parent, false);
    // Attaching needs a real parent: with attachToParent true and parent null, addView throws
    // NullPointerException despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs only after any attach, so a failed lookup throws while the new view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGuestDeviceDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after the block, and the
    // only normal exit is the return at its end.
    missingId: {
      id = R.id.background_wifi_state;
      // findChildViewById searches the root's descendants and returns null when the ID is absent;
      // the result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException instead of breaking.
      AppCompatImageView backgroundWifiState = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWifiState == null) {
        break missingId;
      }

      id = R.id.card_view_container1;
      CardView cardViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer1 == null) {
        break missingId;
      }

      id = R.id.card_view_container2;
      CardView cardViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer2 == null) {
        break missingId;
      }

      id = R.id.cl_wifi_state;
      ConstraintLayout clWifiState = ViewBindings.findChildViewById(rootView, id);
      if (clWifiState == null) {
        break missingId;
      }

      id = R.id.img_device;
      AppCompatImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.img_wifi_state;
      AppCompatImageView imgWifiState = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiState == null) {
        break missingId;
      }

      id = R.id.rl_img_device;
      RelativeLayout rlImgDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlImgDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_connection;
      AppCompatTextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tv_connection_ip;
      AppCompatTextView tvConnectionIp = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionIp == null) {
        break missingId;
      }

      id = R.id.tv_connection_type;
      AppCompatTextView tvConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionType == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      AppCompatTextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      AppCompatTextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_ip_info;
      AppCompatTextView tvIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIpInfo == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      AppCompatTextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mac_info;
      AppCompatTextView tvMacInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMacInfo == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      AppCompatTextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      AppCompatTextView tvWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiState == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast runs only after all twenty lookups
      // have passed, so a wrong root type fails here with ClassCastException.
      return new FragmentGuestDeviceDetailBinding((ConstraintLayout) rootView, backgroundWifiState,
          cardViewContainer1, cardViewContainer2, clWifiState, imgDevice, imgWifiState, rlImgDevice,
          toolbar, tvConnection, tvConnectionIp, tvConnectionType, tvDeviceInfo, tvDeviceName,
          tvFrequency, tvIpInfo, tvMac, tvMacInfo, tvNodeName, tvRoomName, tvWifiState);
    }
    // getResourceName turns the numeric ID into package:type/entry form, for example
    // vn.briveren.ONEHome:id/tv_mac. Because lookups run in the order above, only the first gap is
    // reported: if tv_mac and tv_wifi_state are both missing, the message names tv_mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
