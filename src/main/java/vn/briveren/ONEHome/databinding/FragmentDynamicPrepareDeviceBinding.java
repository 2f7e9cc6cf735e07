/*
 * Binds the fragment_dynamic_prepare_device layout, a screen with confirm and reset buttons, a
 * device image area, a reset-instruction list and guide texts. inflate builds the tree and passes
 * its root to bind. Unlike the other bindings, six of the views are optional: bind looks them up
 * without a null check, so they are stored as null when the inflated layout has no view with that
 * id. The remaining views are required, and bind throws naming the first required id it cannot
 * find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentDynamicPrepareDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmConfig;

  @NonNull
  public final AppCompatButton btnConfirmReset;

  @NonNull
  public final ConstraintLayout clDeviceImage;

  @NonNull
  public final ConstraintLayout ctlBottom;

  /**
   * Null when the inflated layout has no ctl_confirm, since bind accepts its absence; check before
   * use.
   */
  @Nullable
  public final ConstraintLayout ctlConfirm;

  /**
   * Optional like ctlConfirm: stays null if ctl_reset_instruction is not in the inflated layout.
   */
  @Nullable
  public final ConstraintLayout ctlResetInstruction;

  /**
   * Optional: null when cv_instruction is absent; its type is ConstraintLayout, so the view under
   * that id must be one.
   */
  @Nullable
  public final ConstraintLayout cvInstruction;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameRipple;

  @NonNull
  public final AppCompatImageView ivDevice;

  /**
   * Optional: null when iv_pair_mode is not present in the layout.
   */
  @Nullable
  public final AppCompatImageView ivPairMode;

  @NonNull
  public final AppCompatImageView ivResetInstruction;

  @NonNull
  public final TextView linkTextView;

  /**
   * Optional: null when ll_pair_mode is absent, like the other pair-mode views.
   */
  @Nullable
  public final LinearLayoutCompat llPairMode;

  @NonNull
  public final RecyclerView rvResetInstruction;

  /**
   * Typed as plain View, so any view class under sv_reset_instruction is accepted.
   */
  @NonNull
  public final View svResetInstruction;

  @NonNull
  public final TextView tvGuide;

  /**
   * Optional: null when tv_pair_mode is absent from the inflated layout.
   */
  @Nullable
  public final AppCompatTextView tvPairMode;

  @NonNull
  public final TextView tvResetLabel;

  public FragmentDynamicPrepareDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmConfig, @NonNull AppCompatButton btnConfirmReset,
      @NonNull ConstraintLayout clDeviceImage, @NonNull ConstraintLayout ctlBottom,
      @Nullable ConstraintLayout ctlConfirm, @Nullable ConstraintLayout ctlResetInstruction,
      @Nullable ConstraintLayout cvInstruction, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameRipple, @NonNull AppCompatImageView ivDevice,
      @Nullable AppCompatImageView ivPairMode, @NonNull AppCompatImageView ivResetInstruction,
      @NonNull TextView linkTextView, @Nullable LinearLayoutCompat llPairMode,
      @NonNull RecyclerView rvResetInstruction, @NonNull View svResetInstruction,
      @NonNull TextView tvGuide, @Nullable AppCompatTextView tvPairMode,
      @NonNull TextView tvResetLabel) {
    this.rootView = rootView;
    this.btnConfirmConfig = btnConfirmConfig;
    this.btnConfirmReset = btnConfirmReset;
    this.clDeviceImage = clDeviceImage;
    this.ctlBottom = ctlBottom;
    this.ctlConfirm = ctlConfirm;
    this.ctlResetInstruction = ctlResetInstruction;
    this.cvInstruction = cvInstruction;
    this.frameLayout2 = frameLayout2;
    this.frameRipple = frameRipple;
    this.ivDevice = ivDevice;
    this.ivPairMode = ivPairMode;
    this.ivResetInstruction = ivResetInstruction;
    this.linkTextView = linkTextView;
    this.llPairMode = llPairMode;
    this.rvResetInstruction = rvResetInstruction;
    this.svResetInstruction = svResetInstruction;
    this.tvGuide = tvGuide;
    this.tvPairMode = tvPairMode;
    this.tvResetLabel = tvResetLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicPrepareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicPrepareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and when attachToParent is
    // true the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_prepare_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicPrepareDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Only required lookups may break out; each one sets id just before its check, so the message
    // always names a required view.
    missingId: {
      id = R.id.btn_confirm_config;
      AppCompatButton btnConfirmConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmConfig == null) {
        break missingId;
      }

      id = R.id.btn_confirm_reset;
      AppCompatButton btnConfirmReset = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReset == null) {
        break missingId;
      }

      id = R.id.cl_device_image;
      ConstraintLayout clDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceImage == null) {
        break missingId;
      }

      id = R.id.ctl_bottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      // No check here: a missing ctl_confirm leaves null and carries on. id now holds this
      // optional id, but the next required lookup overwrites it before any break, so the error can
      // never name an optional view.
      id = R.id.ctl_confirm;
      ConstraintLayout ctlConfirm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ctl_reset_instruction;
      ConstraintLayout ctlResetInstruction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv_instruction;
      ConstraintLayout cvInstruction = ViewBindings.findChildViewById(rootView, id);

      // Required again: from here a missing frameLayout2 breaks out and reports this id.
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frame_ripple;
      FrameLayout frameRipple = ViewBindings.findChildViewById(rootView, id);
      if (frameRipple == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // Optional lookup with no check; null is passed through to the constructor.
      id = R.id.iv_pair_mode;
      AppCompatImageView ivPairMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_reset_instruction;
      AppCompatImageView ivResetInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivResetInstruction == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.ll_pair_mode;
      // Optional, like iv_pair_mode; llPairMode may be null.
      LinearLayoutCompat llPairMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rv_reset_instruction;
      RecyclerView rvResetInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvResetInstruction == null) {
        break missingId;
      }

      id = R.id.sv_reset_instruction;
      View svResetInstruction = ViewBindings.findChildViewById(rootView, id);
      if (svResetInstruction == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_pair_mode;
      // Optional; tvPairMode may be null, and the required tv_reset_label lookup that follows
      // resets id.
      AppCompatTextView tvPairMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_reset_label;
      TextView tvResetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLabel == null) {
        break missingId;
      }

      // Reached with all fourteen required views found and the six optional ones possibly null; a
      // root that is not a ConstraintLayout makes the cast throw ClassCastException.
      return new FragmentDynamicPrepareDeviceBinding((ConstraintLayout) rootView, btnConfirmConfig,
          btnConfirmReset, clDeviceImage, ctlBottom, ctlConfirm, ctlResetInstruction, cvInstruction,
          frameLayout2, frameRipple, ivDevice, ivPairMode, ivResetInstruction, linkTextView,
          llPairMode, rvResetInstruction, svResetInstruction, tvGuide, tvPairMode, tvResetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
