/*
 * Gives typed access to the views of the fragment_connect_wifi_camera layout, so callers need no
 * findViewById calls. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each child by id, checks the required ones and builds an immutable holder. bind can
 * also be called directly on a root that is already inflated. Three containers (clActions,
 * clDeviceImage, viewContain) may be absent and stay null; any other missing id stops binding with
 * an exception.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class FragmentConnectWifiCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnAcceptWifi;

  /**
   * May be null, because bind accepts a layout without cl_actions; check it before use.
   */
  @Nullable
  public final ConstraintLayout clActions;

  @Nullable
  public final ConstraintLayout clDeviceImage;

  @NonNull
  public final CustomEditText edtPasswordWifi;

  @NonNull
  public final CustomEditText edtWifiName;

  @NonNull
  public final FrameLayout frameEdtWifi;

  @NonNull
  public final FrameLayout frameNameWifi;

  @NonNull
  public final AppCompatImageView ivModem;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null, like clActions, because view_contain is not required by bind.
   */
  @Nullable
  public final ConstraintLayout viewContain;

  public FragmentConnectWifiCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnAcceptWifi, @Nullable ConstraintLayout clActions,
      @Nullable ConstraintLayout clDeviceImage, @NonNull CustomEditText edtPasswordWifi,
      @NonNull CustomEditText edtWifiName, @NonNull FrameLayout frameEdtWifi,
      @NonNull FrameLayout frameNameWifi, @NonNull AppCompatImageView ivModem,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvGuide,
      @NonNull TextView tvRequire, @NonNull TextView tvTitle, @Nullable ConstraintLayout viewContain) {
    this.rootView = rootView;
    this.btnAcceptWifi = btnAcceptWifi;
    this.clActions = clActions;
    this.clDeviceImage = clDeviceImage;
    this.edtPasswordWifi = edtPasswordWifi;
    this.edtWifiName = edtWifiName;
    this.frameEdtWifi = frameEdtWifi;
    this.frameNameWifi = frameNameWifi;
    this.ivModem = ivModem;
    this.rootContainer = rootContainer;
    this.tvGuide = tvGuide;
    this.tvRequire = tvRequire;
    this.tvTitle = tvTitle;
    this.viewContain = viewContain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWifiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWifiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout root. The parent is still passed so the root gets
    // matching layout params, and it is added by hand below.
    View root = inflater.inflate(R.layout.fragment_connect_wifi_camera, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectWifiCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first and breaks out of this block on null, so after the block
    // id holds the first missing view. Reaching the return means every required view was found.
    missingId: {
      id = R.id.btn_accept_wifi;
      View btnAcceptWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptWifi == null) {
        break missingId;
      }

      // No null check here: cl_actions, and further down cl_device_image and view_contain, are
      // optional and may be bound as null.
      id = R.id.cl_actions;
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_device_image;
      ConstraintLayout clDeviceImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edt_password_wifi;
      CustomEditText edtPasswordWifi = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordWifi == null) {
        break missingId;
      }

      id = R.id.edt_wifi_name;
      CustomEditText edtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (edtWifiName == null) {
        break missingId;
      }

      id = R.id.frame_edt_wifi;
      FrameLayout frameEdtWifi = ViewBindings.findChildViewById(rootView, id);
      if (frameEdtWifi == null) {
        break missingId;
      }

      id = R.id.frame_name_wifi;
      FrameLayout frameNameWifi = ViewBindings.findChildViewById(rootView, id);
      if (frameNameWifi == null) {
        break missingId;
      }

      id = R.id.iv_modem;
      AppCompatImageView ivModem = ViewBindings.findChildViewById(rootView, id);
      if (ivModem == null) {
        break missingId;
      }

      // The root itself serves as the container with no lookup; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_contain;
      ConstraintLayout viewContain = ViewBindings.findChildViewById(rootView, id);

      return new FragmentConnectWifiCameraBinding((ConstraintLayout) rootView, btnAcceptWifi,
          clActions, clDeviceImage, edtPasswordWifi, edtWifiName, frameEdtWifi, frameNameWifi,
          ivModem, rootContainer, tvGuide, tvRequire, tvTitle, viewContain);
    }
    // Turns the numeric id into its resource name, for example vn.briveren.ONEHome:id/tv_guide, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
