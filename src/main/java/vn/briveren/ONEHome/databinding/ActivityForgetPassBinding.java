/*
 * Holds direct references to the views of the activity_forget_pass layout, so callers read them as
 * fields instead of searching the view tree. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind looks up each child by id and throws on the first
 * required view that is absent; only when every required view is present does it build the holder.
 * The toolbar and back icon are looked up but never checked, so they may be null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CustomEditText customEdtPhoneNumber;

  /**
   * bind stores whatever the lookup returns without a null check, so any code using the toolbar
   * must handle null.
   */
  @Nullable
  public final CustomToolbar customToolbar;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Like customToolbar, this is stored unchecked and may be null when the layout has no iv_back
   * view.
   */
  @Nullable
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvForgotPasswordGuid;

  @NonNull
  public final TextView tvTitle;

  public ActivityForgetPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLayout, @NonNull AppCompatButton btnNext,
      @NonNull CustomEditText customEdtPhoneNumber, @Nullable CustomToolbar customToolbar,
      @NonNull ImageView imgBackground, @Nullable AppCompatImageView ivBack,
      @NonNull TextView tvForgotPasswordGuid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnNext = btnNext;
    this.customEdtPhoneNumber = customEdtPhoneNumber;
    this.customToolbar = customToolbar;
    this.imgBackground = imgBackground;
    this.ivBack = ivBack;
    this.tvForgotPasswordGuid = tvForgotPasswordGuid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is requested: the parent only supplies layout
    // params, and addView below attaches the view once. With true, inflate would return the parent
    // instead of the layout root, and bind would look up and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // The checks run in field order, so only the first absent view is reported; if both btn_next
    // and tv_title are missing, the message names btn_next.
    missingId: {
      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.custom_edt_phoneNumber;
      CustomEditText customEdtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (customEdtPhoneNumber == null) {
        break missingId;
      }

      // No null check follows, and the next assignment overwrites id before any break can use it,
      // so a missing toolbar gives null rather than an exception.
      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_forgot_password_guid;
      TextView tvForgotPasswordGuid = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordGuid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new ActivityForgetPassBinding((ConstraintLayout) rootView, bannerLayout, btnNext,
          customEdtPhoneNumber, customToolbar, imgBackground, ivBack, tvForgotPasswordGuid,
          tvTitle);
    }
    // getResourceName turns the int id into its full package:type/name form, so a missing tv_title
    // gives a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
