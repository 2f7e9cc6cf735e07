/*
 * Binds the fragment_change_pass layout to a holder of final fields. The layout is a
 * ConstraintLayout root with three CustomEditText inputs, a toolbar, a send button, a checkbox
 * image and several text views. Both inflate overloads lead to bind, which resolves each id in
 * order and throws NullPointerException naming the first required view that is absent. bind also
 * wraps the included validate-warning layout in its own LayoutValidateWarningBinding.
 * tvForgotPassword is optional: it is looked up but never checked, so it may be null while every
 * other field is set.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentChangePassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ConstraintLayout clTermOfService;

  @NonNull
  public final CustomEditText customEdtConfirmNewPassword;

  @NonNull
  public final CustomEditText customEdtNewPassword;

  @NonNull
  public final CustomEditText customEdtOldPassword;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final LayoutValidateWarningBinding layoutValidateWarning;

  @NonNull
  public final TextView tvConfirmRegister;

  /**
   * Nullable unlike every other field: callers must check it before use, since bind stores
   * whatever the lookup returned.
   */
  @Nullable
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final AppCompatTextView tvTermOfService;

  /**
   * tvForgotPassword is the only parameter allowed to be null; the constructor stores all
   * references unchecked.
   */
  public FragmentChangePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull ConstraintLayout clTermOfService,
      @NonNull CustomEditText customEdtConfirmNewPassword,
      @NonNull CustomEditText customEdtNewPassword, @NonNull CustomEditText customEdtOldPassword,
      @NonNull CustomToolbar customToolbar, @NonNull Guideline guideline,
      @NonNull ImageView imgBackground, @NonNull AppCompatImageView ivCheckBox,
      @NonNull LayoutValidateWarningBinding layoutValidateWarning,
      @NonNull TextView tvConfirmRegister, @Nullable TextView tvForgotPassword,
      @NonNull TextView tvGuide, @NonNull AppCompatTextView tvTermOfService) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clTermOfService = clTermOfService;
    this.customEdtConfirmNewPassword = customEdtConfirmNewPassword;
    this.customEdtNewPassword = customEdtNewPassword;
    this.customEdtOldPassword = customEdtOldPassword;
    this.customToolbar = customToolbar;
    this.guideline = guideline;
    this.imgBackground = imgBackground;
    this.ivCheckBox = ivCheckBox;
    this.layoutValidateWarning = layoutValidateWarning;
    this.tvConfirmRegister = tvConfirmRegister;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGuide = tvGuide;
    this.tvTermOfService = tvTermOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_term_of_service;
      ConstraintLayout clTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (clTermOfService == null) {
        break missingId;
      }

      id = R.id.custom_edt_confirm_newPassword;
      CustomEditText customEdtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (customEdtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.custom_edt_new_password;
      CustomEditText customEdtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (customEdtNewPassword == null) {
        break missingId;
      }

      id = R.id.custom_edt_old_password;
      CustomEditText customEdtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (customEdtOldPassword == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.iv_check_box;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and checked for null here. It is then
      // passed to LayoutValidateWarningBinding.bind, so the field exposes that nested binding
      // rather than the View.
      id = R.id.layout_validate_warning;
      View layoutValidateWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidateWarning == null) {
        break missingId;
      }
      // This runs before tv_confirm_register and the later views are looked up, so any failure
      // inside the nested bind surfaces ahead of the checks on those views.
      LayoutValidateWarningBinding binding_layoutValidateWarning = LayoutValidateWarningBinding.bind(layoutValidateWarning);

      id = R.id.tv_confirm_register;
      TextView tvConfirmRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRegister == null) {
        break missingId;
      }

      // No null check follows, and id is overwritten by R.id.tv_guide on the next line, so a
      // missing tv_forgot_password never reaches the error message and the field is simply null.
      // Example: a layout lacking both tv_forgot_password and tv_guide makes the message name
      // tv_guide.
      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_term_of_service;
      AppCompatTextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfService == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
      // Argument order must match the constructor's parameter list, since several parameters share
      // a type and a swap would still compile.
      return new FragmentChangePassBinding((ConstraintLayout) rootView, btnSend, clTermOfService,
          customEdtConfirmNewPassword, customEdtNewPassword, customEdtOldPassword, customToolbar,
          guideline, imgBackground, ivCheckBox, binding_layoutValidateWarning, tvConfirmRegister,
          tvForgotPassword, tvGuide, tvTermOfService);
    }
    // Reached only by a break from a required check, so tv_forgot_password can never be the id
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
