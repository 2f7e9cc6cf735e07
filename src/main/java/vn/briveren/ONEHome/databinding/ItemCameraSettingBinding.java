/*
 * Binds the item_camera_setting layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, exposing a container, two image views, two switches and two text views as
 * typed fields. inflate builds the tree and calls bind. bind resolves the seven children in order
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the RelativeLayout type, so callers can use it
 * without casting.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemCameraSettingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the layout's root must stay a RelativeLayout or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final SwitchCompat swCamStatus;

  /**
   * Both switches, sw_cam_status and sw_vnpt_setting_cam_status, are required, so the layout must
   * declare both ids even if only one is shown.
   */
  @NonNull
  public final SwitchCompat swVnptSettingCamStatus;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemCameraSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNext, @NonNull SwitchCompat swCamStatus,
      @NonNull SwitchCompat swVnptSettingCamStatus, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.swCamStatus = swCamStatus;
    this.swVnptSettingCamStatus = swVnptSettingCamStatus;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from returning the parent, so bind receives this layout's own
    // root and can cast it.
    View root = inflater.inflate(R.layout.item_camera_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup searches only below the root, so the root carrying the id container would not
      // satisfy it; the container must be a descendant.
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.sw_cam_status;
      SwitchCompat swCamStatus = ViewBindings.findChildViewById(rootView, id);
      if (swCamStatus == null) {
        break missingId;
      }

      id = R.id.sw_vnpt_setting_cam_status;
      SwitchCompat swVnptSettingCamStatus = ViewBindings.findChildViewById(rootView, id);
      if (swVnptSettingCamStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCameraSettingBinding((RelativeLayout) rootView, container, ivIcon, ivNext,
          swCamStatus, swVnptSettingCamStatus, tvDescription, tvTitle);
    }
    // Example: with every view present except tv_title, id was last set to R.id.tv_title before
    // the break, so the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
