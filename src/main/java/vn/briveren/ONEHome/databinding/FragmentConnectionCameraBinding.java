/*
 * Gives typed access to the fragment_connection_camera layout: a toolbar, a guideline, an image
 * and ten text views. inflate creates the layout and bind resolves each child by id; all of them
 * are required. The root doubles as the content container, so the binding keeps two fields for one
 * view. A missing child makes bind throw a NullPointerException naming that child's resource id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentConnectionCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Bound to the view with id guideline9; the field name and the id name differ.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgWifi;

  @NonNull
  public final CustomToolbar toolBarConnectionCamera;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvConnection;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvIpAddress;

  @NonNull
  public final AppCompatTextView tvMac;

  @NonNull
  public final AppCompatTextView tvMacAddress;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvModeConnect;

  @NonNull
  public final AppCompatTextView tvNameWifi;

  public FragmentConnectionCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgWifi, @NonNull CustomToolbar toolBarConnectionCamera,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvConnection,
      @NonNull AppCompatTextView tvIp, @NonNull AppCompatTextView tvIpAddress,
      @NonNull AppCompatTextView tvMac, @NonNull AppCompatTextView tvMacAddress,
      @NonNull AppCompatTextView tvMode, @NonNull AppCompatTextView tvModeConnect,
      @NonNull AppCompatTextView tvNameWifi) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.guideline = guideline;
    this.imgWifi = imgWifi;
    this.toolBarConnectionCamera = toolBarConnectionCamera;
    this.tvConnect = tvConnect;
    this.tvConnection = tvConnection;
    this.tvIp = tvIp;
    this.tvIpAddress = tvIpAddress;
    this.tvMac = tvMac;
    this.tvMacAddress = tvMacAddress;
    this.tvMode = tvMode;
    this.tvModeConnect = tvModeConnect;
    this.tvNameWifi = tvNameWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_connection_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the content container without a lookup. The cast runs before any
      // child search, so a root of the wrong type throws ClassCastException before any missing
      // child can be reported.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // From here on, each search first stores its id and leaves the block on null, so the
      // exception below reports the first missing child in this order.
      id = R.id.guideline9;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.tool_bar_connection_camera;
      CustomToolbar toolBarConnectionCamera = ViewBindings.findChildViewById(rootView, id);
      if (toolBarConnectionCamera == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_connection;
      AppCompatTextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      AppCompatTextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      AppCompatTextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      AppCompatTextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_connect;
      AppCompatTextView tvModeConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvModeConnect == null) {
        break missingId;
      }

      id = R.id.tv_name_wifi;
      AppCompatTextView tvNameWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWifi == null) {
        break missingId;
      }

      // contentRoot is passed twice: once as the binding's root, returned by getRoot, and once as
      // the contentRoot field.
      return new FragmentConnectionCameraBinding(contentRoot, contentRoot, guideline,
          imgWifi, toolBarConnectionCamera, tvConnect, tvConnection, tvIp, tvIpAddress, tvMac,
          tvMacAddress, tvMode, tvModeConnect, tvNameWifi);
    }
    // Converts the failing int id into a name such as vn.briveren.ONEHome:id/tv_mac so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
