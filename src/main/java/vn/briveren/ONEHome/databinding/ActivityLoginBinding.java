/*
 * Binds the views of the activity_login layout to typed fields so callers skip per-view lookups.
 * Either inflate overload builds the layout and hands its root to bind. bind finds each view by ID
 * beneath that root and passes the results to the constructor, and the binding then only holds
 * those references. Nine views are required and make bind throw when absent, while eleven are
 * optional and stay null when the inflated layout lacks them. The root is cast to ConstraintLayout
 * and stored twice, as rootView and as root.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final AppCompatImageView arrowDown;

  @Nullable
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CustomEditText customEdtPassword;

  @NonNull
  public final CustomEditText customEdtUsername;

  @Nullable
  public final Guideline guideLine;

  @Nullable
  public final ImageView imgBackground;

  @Nullable
  public final ImageView ivIconLang;

  @NonNull
  public final ImageView ivLogoApp;

  @Nullable
  public final AppCompatImageView ivLogoLogin;

  @Nullable
  public final LinearLayout llLanguage;

  @NonNull
  public final ConstraintLayout rlLanguageSelection;

  @Nullable
  public final RelativeLayout rlRegister;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvForgotPassword;

  @Nullable
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLanguage;

  @Nullable
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final AppCompatTextView tvTermsAgreement;

  @Nullable
  public final View viewCenter;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatImageView arrowDown, @Nullable ConstraintLayout bannerLayout,
      @NonNull AppCompatButton btnLogin, @NonNull CustomEditText customEdtPassword,
      @NonNull CustomEditText customEdtUsername, @Nullable Guideline guideLine,
      @Nullable ImageView imgBackground, @Nullable ImageView ivIconLang,
      @NonNull ImageView ivLogoApp, @Nullable AppCompatImageView ivLogoLogin,
      @Nullable LinearLayout llLanguage, @NonNull ConstraintLayout rlLanguageSelection,
      @Nullable RelativeLayout rlRegister, @NonNull ConstraintLayout root,
      @NonNull TextView tvForgotPassword, @Nullable TextView tvInstruction,
      @NonNull TextView tvLanguage, @Nullable TextView tvQuestion, @NonNull TextView tvRegister,
      @NonNull AppCompatTextView tvTermsAgreement, @Nullable View viewCenter) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.bannerLayout = bannerLayout;
    this.btnLogin = btnLogin;
    this.customEdtPassword = customEdtPassword;
    this.customEdtUsername = customEdtUsername;
    this.guideLine = guideLine;
    this.imgBackground = imgBackground;
    this.ivIconLang = ivIconLang;
    this.ivLogoApp = ivLogoApp;
    this.ivLogoLogin = ivLogoLogin;
    this.llLanguage = llLanguage;
    this.rlLanguageSelection = rlLanguageSelection;
    this.rlRegister = rlRegister;
    this.root = root;
    this.tvForgotPassword = tvForgotPassword;
    this.tvInstruction = tvInstruction;
    this.tvLanguage = tvLanguage;
    this.tvQuestion = tvQuestion;
    this.tvRegister = tvRegister;
    this.tvTermsAgreement = tvTermsAgreement;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root instead of the parent,
    // which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Only views marked @NonNull are required; the optional ones may be null.
    int id;
    // id holds the last required ID tried, so a break leaves it naming the missing view. Optional
    // lookups pass their ID directly and never change it.
    missingId: {
      // Optional lookup: a null result is kept rather than treated as an error.
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, R.id.arrow_down);

      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, R.id.banner_layout);

      // Required lookups run in this order and the first missing one ends the search. For example,
      // with both btn_login and tv_register absent, the exception names btn_login.
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.custom_edt_password;
      CustomEditText customEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (customEdtPassword == null) {
        break missingId;
      }

      id = R.id.custom_edt_username;
      CustomEditText customEdtUsername = ViewBindings.findChildViewById(rootView, id);
      if (customEdtUsername == null) {
        break missingId;
      }

      Guideline guideLine = ViewBindings.findChildViewById(rootView, R.id.guide_line);

      ImageView imgBackground = ViewBindings.findChildViewById(rootView, R.id.img_background);

      ImageView ivIconLang = ViewBindings.findChildViewById(rootView, R.id.iv_icon_lang);

      id = R.id.iv_logo_app;
      ImageView ivLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoApp == null) {
        break missingId;
      }

      AppCompatImageView ivLogoLogin = ViewBindings.findChildViewById(rootView, R.id.iv_logo_login);

      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, R.id.ll_language);

      id = R.id.rl_language_selection;
      ConstraintLayout rlLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageSelection == null) {
        break missingId;
      }

      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, R.id.rl_register);

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // which is reached only after the five required views above were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      TextView tvInstruction = ViewBindings.findChildViewById(rootView, R.id.tv_instruction);

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_question);

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_terms_agreement;
      AppCompatTextView tvTermsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAgreement == null) {
        break missingId;
      }

      View viewCenter = ViewBindings.findChildViewById(rootView, R.id.view_center);

      // The cast root is passed first and again as the root argument, filling both fields with one
      // object.
      return new ActivityLoginBinding(root, arrowDown, bannerLayout,
          btnLogin, customEdtPassword, customEdtUsername, guideLine, imgBackground, ivIconLang,
          ivLogoApp, ivLogoLogin, llLanguage, rlLanguageSelection, rlRegister, root, tvForgotPassword,
          tvInstruction, tvLanguage, tvQuestion, tvRegister, tvTermsAgreement, viewCenter);
    }
    // Reached only through a break. getResourceName turns the numeric id into the package:id/entry
    // form, e.g. package:id/custom_edt_password when the password field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
