/*
 * Holds typed references to the views of the fragment_setting_onvif layout. These are four custom
 * setting rows for IP config, mode, password and the network fields, a mode container, a toolbar,
 * and five plain views. Both inflate overloads inflate the layout and hand the tree to bind. bind
 * checks fourteen ids in a fixed order and builds the instance only when all are present. The
 * fields are final, and getRoot returns the outer ConstraintLayout for the host to display.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingOnvifBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCameraSetting2 icsOnvifIpConfig;

  @NonNull
  public final ItemCameraSetting2 icsOnvifMode;

  @NonNull
  public final ItemCameraSetting2 icsOnvifPassword;

  @NonNull
  public final ConstraintLayout layoutOnvifMode;

  @NonNull
  public final ItemCameraSetting2 onvifDns;

  @NonNull
  public final ItemCameraSetting2 onvifIpAddress;

  @NonNull
  public final ItemCameraSetting2 onvifRouter;

  @NonNull
  public final ItemCameraSetting2 onvifSubnetMask;

  @NonNull
  public final SettingCameraToolbar toolBar;

  /**
   * view1 through view5 are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  public FragmentSettingOnvifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCameraSetting2 icsOnvifIpConfig, @NonNull ItemCameraSetting2 icsOnvifMode,
      @NonNull ItemCameraSetting2 icsOnvifPassword, @NonNull ConstraintLayout layoutOnvifMode,
      @NonNull ItemCameraSetting2 onvifDns, @NonNull ItemCameraSetting2 onvifIpAddress,
      @NonNull ItemCameraSetting2 onvifRouter, @NonNull ItemCameraSetting2 onvifSubnetMask,
      @NonNull SettingCameraToolbar toolBar, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.icsOnvifIpConfig = icsOnvifIpConfig;
    this.icsOnvifMode = icsOnvifMode;
    this.icsOnvifPassword = icsOnvifPassword;
    this.layoutOnvifMode = layoutOnvifMode;
    this.onvifDns = onvifDns;
    this.onvifIpAddress = onvifIpAddress;
    this.onvifRouter = onvifRouter;
    this.onvifSubnetMask = onvifSubnetMask;
    this.toolBar = toolBar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingOnvifBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingOnvifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. When attachToParent is true, addView below does
    // it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_onvif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingOnvifBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and stop at the first null. If both onvif_dns and tool_bar are
    // absent, id still holds onvif_dns when the break fires, so the message names onvif_dns and
    // never reaches tool_bar.
    missingId: {
      id = R.id.ics_onvif_ip_config;
      // findChildViewById is generic, so the result is cast to ItemCameraSetting2 on assignment. A
      // view of another class under this id throws ClassCastException here rather than breaking.
      ItemCameraSetting2 icsOnvifIpConfig = ViewBindings.findChildViewById(rootView, id);
      if (icsOnvifIpConfig == null) {
        break missingId;
      }

      id = R.id.ics_onvif_mode;
      ItemCameraSetting2 icsOnvifMode = ViewBindings.findChildViewById(rootView, id);
      if (icsOnvifMode == null) {
        break missingId;
      }

      id = R.id.ics_onvif_password;
      ItemCameraSetting2 icsOnvifPassword = ViewBindings.findChildViewById(rootView, id);
      if (icsOnvifPassword == null) {
        break missingId;
      }

      id = R.id.layout_onvif_mode;
      ConstraintLayout layoutOnvifMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnvifMode == null) {
        break missingId;
      }

      id = R.id.onvif_dns;
      ItemCameraSetting2 onvifDns = ViewBindings.findChildViewById(rootView, id);
      if (onvifDns == null) {
        break missingId;
      }

      id = R.id.onvif_ip_address;
      ItemCameraSetting2 onvifIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (onvifIpAddress == null) {
        break missingId;
      }

      id = R.id.onvif_router;
      ItemCameraSetting2 onvifRouter = ViewBindings.findChildViewById(rootView, id);
      if (onvifRouter == null) {
        break missingId;
      }

      id = R.id.onvif_subnet_mask;
      ItemCameraSetting2 onvifSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (onvifSubnetMask == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // These five ids need only a View of any kind, so no cast can fail for them. They still
      // count as required, and the block breaks if any is absent.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentSettingOnvifBinding((ConstraintLayout) rootView, icsOnvifIpConfig,
          icsOnvifMode, icsOnvifPassword, layoutOnvifMode, onvifDns, onvifIpAddress, onvifRouter,
          onvifSubnetMask, toolBar, view1, view2, view3, view4, view5);
    }
    // Converts the last assigned id to its resource name so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
