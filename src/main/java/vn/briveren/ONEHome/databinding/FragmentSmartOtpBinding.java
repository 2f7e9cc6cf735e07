/*
 * Holds typed references to every view of the smart OTP screen, so callers can read them directly
 * instead of searching the hierarchy. Callers usually start with one of the inflate overloads,
 * which build the layout and pass its root to bind. Calling bind directly works on a view that is
 * already inflated. bind checks the twenty required children one by one in a fixed order and only
 * then calls the private constructor, so a finished object never has a null field. The first
 * missing view stops the checks and raises a NullPointerException naming that view's resource.
 * getRoot exposes the root, already cast to ConstraintLayout by bind.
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

public final class FragmentSmartOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the order bind passes its locals.
   */
  private FragmentSmartOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCopyCode, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clSmartOtpCode, @NonNull ConstraintLayout clValidateOtp,
      @NonNull ConstraintLayout clWarning, @NonNull CardView cvCode,
      @NonNull CardView cvSmartOtpCode, @NonNull CardView cvValidateOtp,
      @NonNull CardView cvWarning, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivValidateOtp,
      @NonNull AppCompatImageView ivWarning,
      @NonNull LinearProgressIndicator progressBarTimeValid, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvTitleOtpCode,
      @NonNull AppCompatTextView tvValidateOtp, @NonNull AppCompatTextView tvWarning) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, so it is the view to return from a fragment's view creation
    // or to attach elsewhere.
    return rootView;
  }

  @NonNull
  public static FragmentSmartOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not derived from any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the attach flag is always false and
    // attaching is done by hand below. Passing attachToParent true with a null parent makes the
    // addView call throw.
    View root = inflater.inflate(R.layout.fragment_smart_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout that lacks a required id fails here just
    // as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentSmartOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its resource into id before searching. A null result breaks out of this
    // labelled block, skipping the constructor call. For example, if cv_warning is absent, the
    // checks stop there, id still holds that resource, and the later views are never searched.
    missingId: {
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

      // The guideline is checked like every other child; its absence fails the whole bind.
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

      // The lookup is generic, so the result is typed from the local variable. A view with this id
      // but of an unrelated class would fail with ClassCastException rather than be reported as
      // missing.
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

      // Reached only when all twenty lookups returned non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentSmartOtpBinding((ConstraintLayout) rootView, btnCopyCode, clCode,
          clSmartOtpCode, clValidateOtp, clWarning, cvCode, cvSmartOtpCode, cvValidateOtp,
          cvWarning, guideline, ivBackground, ivValidateOtp, ivWarning, progressBarTimeValid,
          toolbar, tvCode, tvTitleOtpCode, tvValidateOtp, tvWarning);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
