/*
 * Turns the fragment_secure_camera_p_i_n_code layout into one object whose final fields point at
 * its seven required child views plus the root. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up four ItemCameraSetting2 views, a LinearLayoutCompat, a
 * NestedScrollView and the toolbar by id, then calls the constructor. The fields are final and set
 * once in the constructor, so a binding keeps referring to the same views for its whole life. The
 * first id that cannot be found ends bind with a NullPointerException naming it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;

public final class FragmentSecureCameraPINCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All four ItemCameraSetting2 fields share one type, so bind tells them apart only by id; a
   * layout that swaps two of these ids still binds without any error.
   */
  @NonNull
  public final ItemCameraSetting2 ispcChangePinCode;

  @NonNull
  public final ItemCameraSetting2 ispcForgotPinCode;

  @NonNull
  public final ItemCameraSetting2 ispcSwitchTogglePinCode;

  @NonNull
  public final ItemCameraSetting2 ispcTypePinCode;

  @NonNull
  public final LinearLayoutCompat layoutSettingPinCode;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomToolbar toolBar;

  public FragmentSecureCameraPINCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCameraSetting2 ispcChangePinCode,
      @NonNull ItemCameraSetting2 ispcForgotPinCode,
      @NonNull ItemCameraSetting2 ispcSwitchTogglePinCode,
      @NonNull ItemCameraSetting2 ispcTypePinCode,
      @NonNull LinearLayoutCompat layoutSettingPinCode, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomToolbar toolBar) {
    this.rootView = rootView;
    this.ispcChangePinCode = ispcChangePinCode;
    this.ispcForgotPinCode = ispcForgotPinCode;
    this.ispcSwitchTogglePinCode = ispcSwitchTogglePinCode;
    this.ispcTypePinCode = ispcTypePinCode;
    this.layoutSettingPinCode = layoutSettingPinCode;
    this.nestedScrollView = nestedScrollView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecureCameraPINCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecureCameraPINCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, and
    // attaching is done explicitly below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_secure_camera_p_i_n_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecureCameraPINCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both ispc_type_pin_code and tool_bar are absent, the
      // exception names only ispc_type_pin_code.
      id = R.id.ispc_change_pin_code;
      ItemCameraSetting2 ispcChangePinCode = ViewBindings.findChildViewById(rootView, id);
      if (ispcChangePinCode == null) {
        break missingId;
      }

      id = R.id.ispc_forgot_pin_code;
      ItemCameraSetting2 ispcForgotPinCode = ViewBindings.findChildViewById(rootView, id);
      if (ispcForgotPinCode == null) {
        break missingId;
      }

      id = R.id.ispc_switch_toggle_pin_code;
      ItemCameraSetting2 ispcSwitchTogglePinCode = ViewBindings.findChildViewById(rootView, id);
      if (ispcSwitchTogglePinCode == null) {
        break missingId;
      }

      id = R.id.ispc_type_pin_code;
      ItemCameraSetting2 ispcTypePinCode = ViewBindings.findChildViewById(rootView, id);
      if (ispcTypePinCode == null) {
        break missingId;
      }

      id = R.id.layout_setting_pin_code;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id but another class throws ClassCastException here, not a NullPointerException.
      LinearLayoutCompat layoutSettingPinCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingPinCode == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSecureCameraPINCodeBinding((ConstraintLayout) rootView,
          ispcChangePinCode, ispcForgotPinCode, ispcSwitchTogglePinCode, ispcTypePinCode,
          layoutSettingPinCode, nestedScrollView, toolBar);
    }
    // The message carries the full "package:type/entry" resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
