/*
 * Keeps direct references to the views of the activity_configure_account layout so the screen code
 * can reach them without repeated lookups. Either inflate method builds the layout and hands the
 * new tree to bind, or bind can be called on a tree that is already inflated. bind resolves each
 * child id in a fixed order. It throws a NullPointerException naming the first required view it
 * cannot find, and otherwise passes every reference to the constructor. The holder keeps no other
 * state, and getRoot returns the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityConfigureAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ConstraintLayout clTermOfService;

  /**
   * May be null: bind stores whatever the lookup returns for this id without a check. The same
   * holds for customToolbar, ivBack and tvConfirmRegister, so callers must test these four before
   * use.
   */
  @Nullable
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomEditText customEdtConfirmPassword;

  @NonNull
  public final CustomEditText customEdtPassword;

  @Nullable
  public final CustomToolbar customToolbar;

  @NonNull
  public final ImageView imgBackground;

  @Nullable
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  /**
   * Not a view but a nested binding built by LayoutValidateWarningBinding.bind on the included
   * view, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutValidateWarningBinding layoutValidateWarning;

  @Nullable
  public final TextView tvConfirmRegister;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final AppCompatTextView tvTermOfService;

  /**
   * Stores the references as given and checks nothing, so a caller using it directly instead of
   * bind must honour the NonNull annotations itself.
   */
  public ActivityConfigureAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLayout, @NonNull AppCompatButton btnSend,
      @NonNull ConstraintLayout clTermOfService, @Nullable ConstraintLayout constraintLayout,
      @NonNull CustomEditText customEdtConfirmPassword,
      @NonNull CustomEditText customEdtPassword, @Nullable CustomToolbar customToolbar,
      @NonNull ImageView imgBackground, @Nullable AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCheckBox,
      @NonNull LayoutValidateWarningBinding layoutValidateWarning,
      @Nullable TextView tvConfirmRegister, @NonNull TextView tvOtp,
      @NonNull AppCompatTextView tvTermOfService) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnSend = btnSend;
    this.clTermOfService = clTermOfService;
    this.constraintLayout = constraintLayout;
    this.customEdtConfirmPassword = customEdtConfirmPassword;
    this.customEdtPassword = customEdtPassword;
    this.customToolbar = customToolbar;
    this.imgBackground = imgBackground;
    this.ivBack = ivBack;
    this.ivCheckBox = ivCheckBox;
    this.layoutValidateWarning = layoutValidateWarning;
    this.tvConfirmRegister = tvConfirmRegister;
    this.tvOtp = tvOtp;
    this.tvTermOfService = tvTermOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigureAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and the inflater has no
    // parent from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigureAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, because attaching inside
    // inflate would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_configure_account, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigureAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view; optional views may be null.
    int id;
    // Each required lookup assigns id just before its null check, so a break leaves id naming that
    // view. The block cannot fall through, because its last statement returns.
    missingId: {
      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout;
      // No null check here: a missing constraintLayout is stored as null instead of failing the
      // bind.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.custom_edt_confirm_password;
      CustomEditText customEdtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (customEdtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.custom_edt_password;
      CustomEditText customEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (customEdtPassword == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_check_box;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_validate_warning;
      // Found as a plain View and wrapped by LayoutValidateWarningBinding.bind before the
      // tv_confirm_register and later lookups run.
      View layoutValidateWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidateWarning == null) {
        break missingId;
      }
      LayoutValidateWarningBinding binding_layoutValidateWarning = LayoutValidateWarningBinding.bind(layoutValidateWarning);

      id = R.id.tv_confirm_register;
      TextView tvConfirmRegister = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_otp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tv_term_of_service;
      AppCompatTextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfService == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a tree with another root type throws
      // ClassCastException here even when every child was found.
      return new ActivityConfigureAccountBinding((ConstraintLayout) rootView, bannerLayout, btnSend,
          clTermOfService, constraintLayout, customEdtConfirmPassword, customEdtPassword,
          customToolbar, imgBackground, ivBack, ivCheckBox, binding_layoutValidateWarning,
          tvConfirmRegister, tvOtp, tvTermOfService);
    }
    // Worked case: if btn_send and tv_otp are both absent, the break at btn_send leaves id as
    // R.id.btn_send. The message then ends with that resource's package:id/btn_send name, and
    // tv_otp is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
