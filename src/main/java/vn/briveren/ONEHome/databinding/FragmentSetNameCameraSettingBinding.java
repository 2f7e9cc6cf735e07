/*
 * Binds the fragment_set_name_camera_setting layout to typed fields. inflate turns the layout
 * resource into a view tree, and bind finds four required child views under its root and passes
 * them, with the root, to the constructor. Both inflate overloads end in bind, and bind can also
 * be called on a view tree inflated elsewhere. If a lookup returns null, bind throws a
 * NullPointerException naming that view's resource id, and no binding is built.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentSetNameCameraSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePass;

  @NonNull
  public final CustomEditText edtConfirmPassword;

  @NonNull
  public final CustomEditText edtPassword;

  @NonNull
  public final CustomToolbar toolBarSetNameCamera;

  /**
   * Stores the views as given; the bind path has already checked that each one is non-null.
   */
  public FragmentSetNameCameraSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePass, @NonNull CustomEditText edtConfirmPassword,
      @NonNull CustomEditText edtPassword, @NonNull CustomToolbar toolBarSetNameCamera) {
    this.rootView = rootView;
    this.btnChangePass = btnChangePass;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.toolBarSetNameCamera = toolBarSetNameCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNameCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNameCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent. A
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_set_name_camera_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNameCameraSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id whose lookup returned
    // null. When several views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.btn_change_pass;
      AppCompatButton btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      CustomEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_password;
      CustomEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tool_bar_set_name_camera;
      CustomToolbar toolBarSetNameCamera = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSetNameCamera == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout ends in
      // a ClassCastException here.
      return new FragmentSetNameCameraSettingBinding((ConstraintLayout) rootView, btnChangePass,
          edtConfirmPassword, edtPassword, toolBarSetNameCamera);
    }
    // The message carries the full name, e.g. "vn.briveren.ONEHome:id/edt_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
