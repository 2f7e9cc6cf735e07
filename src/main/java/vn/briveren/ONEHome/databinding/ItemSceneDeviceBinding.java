/*
 * Binds item_scene_device to two dividers, a device icon, two OHIRRemoteButton views, a
 * LinearLayout, and five text views: tvDeviceName, tvDeviceStatus, tvMode, tvTemp and tvWind.
 * inflate produces the tree, and bind resolves all eleven children by id in field order. The
 * binding is built only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;

public final class ItemSceneDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final AppCompatImageView ivDevice;

  /**
   * ivMode and ivWind are typed as OHIRRemoteButton; findChildViewById returns whatever view
   * carries the id, and the assignment in bind casts it, so the layout must declare this type at
   * iv_mode and iv_wind or bind throws ClassCastException.
   */
  @NonNull
  public final OHIRRemoteButton ivMode;

  @NonNull
  public final OHIRRemoteButton ivWind;

  @NonNull
  public final LinearLayout llRemoteAcInfo;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceStatus;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvWind;

  public ItemSceneDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull AppCompatImageView ivDevice,
      @NonNull OHIRRemoteButton ivMode, @NonNull OHIRRemoteButton ivWind,
      @NonNull LinearLayout llRemoteAcInfo, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceStatus, @NonNull AppCompatTextView tvMode,
      @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvWind) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.ivDevice = ivDevice;
    this.ivMode = ivMode;
    this.ivWind = ivWind;
    this.llRemoteAcInfo = llRemoteAcInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvMode = tvMode;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false sizes layout params for parent without adding the
    // view; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it names the missing view. For example,
    // with div_2 absent, div_1 is found, the second lookup breaks out, and the message names
    // div_2.
    missingId: {
      id = R.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      OHIRRemoteButton ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_wind;
      OHIRRemoteButton ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.ll_remote_ac_info;
      LinearLayout llRemoteAcInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteAcInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      AppCompatTextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      AppCompatTextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ItemSceneDeviceBinding((ConstraintLayout) rootView, div1, div2, ivDevice, ivMode,
          ivWind, llRemoteAcInfo, tvDeviceName, tvDeviceStatus, tvMode, tvTemp, tvWind);
    }
    // getResourceName maps the int id to its package:id/entry name so the exception tells which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
