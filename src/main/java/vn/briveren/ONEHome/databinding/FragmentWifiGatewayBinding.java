/*
 * Holds typed references to the views of the fragment_wifi_gateway layout, so callers can reach
 * them without their own lookups. Callers either inflate the layout, which passes the new root to
 * bind, or hand an existing root straight to bind. bind resolves each child by id and accepts null
 * for seven of them, but throws if any of the three non-null views is absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentWifiGatewayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout clActions;

  @Nullable
  public final ConstraintLayout clDeviceImage;

  @NonNull
  public final RelativeLayout clGuideContent;

  @Nullable
  public final ConstraintLayout clTop;

  @Nullable
  public final AppCompatImageView ivWifiIcon;

  @Nullable
  public final SwitchCompat swWifi;

  @NonNull
  public final TextView tvGoToSetting;

  @NonNull
  public final TextView tvGuideMessage;

  @Nullable
  public final TextView tvSsid;

  @Nullable
  public final TextView tvWifi;

  public FragmentWifiGatewayBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clActions, @Nullable ConstraintLayout clDeviceImage,
      @NonNull RelativeLayout clGuideContent, @Nullable ConstraintLayout clTop,
      @Nullable AppCompatImageView ivWifiIcon, @Nullable SwitchCompat swWifi,
      @NonNull TextView tvGoToSetting, @NonNull TextView tvGuideMessage, @Nullable TextView tvSsid,
      @Nullable TextView tvWifi) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.clDeviceImage = clDeviceImage;
    this.clGuideContent = clGuideContent;
    this.clTop = clTop;
    this.ivWifiIcon = ivWifiIcon;
    this.swWifi = swWifi;
    this.tvGoToSetting = tvGoToSetting;
    this.tvGuideMessage = tvGuideMessage;
    this.tvSsid = tvSsid;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params, and then adds the view itself; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_wifi_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiGatewayBinding bind(@NonNull View rootView) {
    // Nullable views are looked up without a check; only the required ones can fail.
    int id;
    // The labeled block lets a failed required lookup jump to the throw below with id still
    // holding that lookup's id; reaching the return means all three required views were found.
    missingId: {
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, R.id.cl_actions);

      ConstraintLayout clDeviceImage = ViewBindings.findChildViewById(rootView, R.id.cl_device_image);

      // id is set only before required lookups, so after a break it names the missing view; for
      // example, a missing tv_guide_message leaves id at R.id.tv_guide_message.
      id = R.id.cl_guide_content;
      RelativeLayout clGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (clGuideContent == null) {
        break missingId;
      }

      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);

      AppCompatImageView ivWifiIcon = ViewBindings.findChildViewById(rootView, R.id.iv_wifi_icon);

      SwitchCompat swWifi = ViewBindings.findChildViewById(rootView, R.id.sw_wifi);

      id = R.id.tv_go_to_setting;
      TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      id = R.id.tv_guide_message;
      TextView tvGuideMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMessage == null) {
        break missingId;
      }

      TextView tvSsid = ViewBindings.findChildViewById(rootView, R.id.tv_ssid);

      TextView tvWifi = ViewBindings.findChildViewById(rootView, R.id.tv_wifi);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWifiGatewayBinding((ConstraintLayout) rootView, clActions, clDeviceImage,
          clGuideContent, clTop, ivWifiIcon, swWifi, tvGoToSetting, tvGuideMessage, tvSsid, tvWifi);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // id/cl_guide_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
