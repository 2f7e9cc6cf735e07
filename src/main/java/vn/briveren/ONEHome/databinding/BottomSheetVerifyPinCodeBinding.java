/*
 * Binds the views of the bottom_sheet_verify_pin_code layout, a FrameLayout, a close image, two
 * text views and a top View, to typed final fields. inflate builds the tree and hands its root to
 * bind, which finds the five children by id. bind then returns a fixed binding or throws, naming
 * the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetVerifyPinCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout liveViewLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView forgotPinCodeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View topView;

  /**
   * Stores the views without checking them, and the argument order must line up with the call in
   * bind.
   */
  public BottomSheetVerifyPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout liveViewLayout, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView forgotPinCodeText, @NonNull AppCompatTextView titleText,
      @NonNull View topView) {
    this.rootView = rootView;
    this.liveViewLayout = liveViewLayout;
    this.closeImage = closeImage;
    this.forgotPinCodeText = forgotPinCodeText;
    this.titleText = titleText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller decides where the returned root goes.
   */
  @NonNull
  public static BottomSheetVerifyPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerifyPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_verify_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerifyPinCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Lookups run alphabetically by id, from fl_live_view to view_top. If iv_close is missing, the
    // exception names it, and the tv_ and view_top ids are never checked.
    missingId: {
      id = R.id.fl_live_view;
      FrameLayout liveViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pin_code;
      AppCompatTextView forgotPinCodeText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinCodeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new BottomSheetVerifyPinCodeBinding((ConstraintLayout) rootView, liveViewLayout,
          closeImage, forgotPinCodeText, titleText, topView);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
