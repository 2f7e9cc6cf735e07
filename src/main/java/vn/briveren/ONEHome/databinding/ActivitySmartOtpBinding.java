/*
 * Gives typed, final references to the views of the activity_smart_otp layout. Callers get an
 * instance from inflate or from bind. inflate inflates the layout, optionally adds it to a parent
 * and hands the root to bind. bind can also be called directly on a root that is already inflated.
 * bind looks up nineteen child views by id in a fixed order, stops at the first one it cannot find
 * and throws a NullPointerException naming it; when all are present it builds the binding with the
 * root cast to ConstraintLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySmartOtpBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object, and a
   * root of any other type makes bind fail with a ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopyCode;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clSmartOtpCode;

  @NonNull
  public final ConstraintLayout clValidateOtp;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final CardView cvCode;

  @NonNull
  public final CardView cvSmartOtpCode;

  @NonNull
  public final CardView cvValidateOtp;

  @NonNull
  public final CardView cvWarning;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivValidateOtp;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearProgressIndicator progressBarTimeValid;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvTitleOtpCode;

  @NonNull
  public final AppCompatTextView tvValidateOtp;

  @NonNull
  public final AppCompatTextView tvWarning;

  public ActivitySmartOtpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCopyCode,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clSmartOtpCode,
      @NonNull ConstraintLayout clValidateOtp, @NonNull ConstraintLayout clWarning,
      @NonNull CardView cvCode, @NonNull CardView cvSmartOtpCode, @NonNull CardView cvValidateOtp,
      @NonNull CardView cvWarning, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivValidateOtp,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearProgressIndicator progressBarTimeValid,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvTitleOtpCode, @NonNull AppCompatTextView tvValidateOtp,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.clCode = clCode;
    this.clSmartOtpCode = clSmartOtpCode;
    this.clValidateOtp = clValidateOtp;
    this.clWarning = clWarning;
    this.cvCode = cvCode;
    this.cvSmartOtpCode = cvSmartOtpCode;
    this.cvValidateOtp = cvValidateOtp;
    this.cvWarning = cvWarning;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivValidateOtp = ivValidateOtp;
    this.ivWarning = ivWarning;
    this.progressBarTimeValid = progressBarTimeValid;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvTitleOtpCode = tvTitleOtpCode;
    this.tvValidateOtp = tvValidateOtp;
    this.tvWarning = tvWarning;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout's
   * root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * root's layout params are not generated from any parent.
   */
  @NonNull
  public static ActivitySmartOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, is only used to generate layout
    // params, and the inflater returns the inflated root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_smart_otp, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySmartOtpBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labelled block with id still naming the view that was
    // not found; the block's normal end is a return, so the code after it runs only for a missing
    // view.
    missingId: {
      // id is set before each lookup so the break below leaves it pointing at this view; checks
      // run in declaration order, and once one view is missing no later view is searched.
      id = R.id.btn_copy_code;
      AppCompatButton btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_smart_otp_code;
      ConstraintLayout clSmartOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (clSmartOtpCode == null) {
        break missingId;
      }

      id = R.id.cl_validate_otp;
      ConstraintLayout clValidateOtp = ViewBindings.findChildViewById(rootView, id);
      if (clValidateOtp == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.cv_code;
      CardView cvCode = ViewBindings.findChildViewById(rootView, id);
      if (cvCode == null) {
        break missingId;
      }

      id = R.id.cv_smart_otp_code;
      CardView cvSmartOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (cvSmartOtpCode == null) {
        break missingId;
      }

      id = R.id.cv_validate_otp;
      CardView cvValidateOtp = ViewBindings.findChildViewById(rootView, id);
      if (cvValidateOtp == null) {
        break missingId;
      }

      id = R.id.cv_warning;
      CardView cvWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvWarning == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_validate_otp;
      AppCompatImageView ivValidateOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivValidateOtp == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.progress_bar_time_valid;
      LinearProgressIndicator progressBarTimeValid = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimeValid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_title_otp_code;
      AppCompatTextView tvTitleOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtpCode == null) {
        break missingId;
      }

      id = R.id.tv_validate_otp;
      AppCompatTextView tvValidateOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateOtp == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivitySmartOtpBinding((ConstraintLayout) rootView, btnCopyCode, clCode,
          clSmartOtpCode, clValidateOtp, clWarning, cvCode, cvSmartOtpCode, cvValidateOtp, cvWarning,
          guideline, ivBackground, ivValidateOtp, ivWarning, progressBarTimeValid, toolbar, tvCode,
          tvTitleOtpCode, tvValidateOtp, tvWarning);
    }
    // For example, if btn_copy_code and cl_code are found but cl_smart_otp_code is not, id still
    // holds R.id.cl_smart_otp_code, getResourceName returns its full name in
    // package:id/cl_smart_otp_code form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, matching the @NonNull contract of bind
    // and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
