/*
 * Binds the views of the activity_app_setting layout to typed final fields: seven ConstraintLayout
 * containers, six arrow images, a notification switch, a toolbar, text labels and two separator
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * twenty-seven children by id in a fixed order and feeds them to the constructor. Callers that
 * already have the tree can call bind directly. The first absent child ends the lookup with an
 * exception, so a binding made by bind never holds a null field.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Field order, constructor parameter order and lookup order in bind all match. Many parameters
 * share a type, so two swapped arguments in the constructor call still compile and simply tie
 * fields to the wrong views.
 */
public final class ActivityAppSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The seven ConstraintLayout fields are child containers found by id; rootView is the outer
   * layout and is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAppInfo;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clManagerAuth;

  @NonNull
  public final ConstraintLayout clMyLibrary;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clSecurityCamera;

  @NonNull
  public final ConstraintLayout clSmartOtp;

  /**
   * ivNext through ivNext6 map to iv_next, iv_next_2 up to iv_next_6; the first id has no numeric
   * suffix.
   */
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivNext2;

  @NonNull
  public final AppCompatImageView ivNext3;

  @NonNull
  public final AppCompatImageView ivNext4;

  @NonNull
  public final AppCompatImageView ivNext5;

  @NonNull
  public final AppCompatImageView ivNext6;

  /**
   * nestedScrollView is a separate child found under nested_scroll_view, not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as SwitchCompat, so the view under switch_notification must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final CustomToolbar topToolbar;

  @NonNull
  public final AppCompatTextView tvDesManagerAuth;

  @NonNull
  public final AppCompatTextView tvDesSecurityCamera;

  @NonNull
  public final AppCompatTextView tvDesSmartOtp;

  @NonNull
  public final AppCompatTextView tvDescriptionMyLib;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLibControl;

  @NonNull
  public final AppCompatTextView tvManagerAuth;

  @NonNull
  public final AppCompatTextView tvSecurityCamera;

  @NonNull
  public final AppCompatTextView tvSecuritySmartOtp;

  /**
   * The two separators are typed only as View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View viewSeparate1;

  @NonNull
  public final View viewSeparate2;

  /**
   * Stores the arguments as given and runs no lookups or checks; bind is the path that ensures
   * every view is present.
   */
  public ActivityAppSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppInfo, @NonNull ConstraintLayout clLanguage,
      @NonNull ConstraintLayout clManagerAuth, @NonNull ConstraintLayout clMyLibrary,
      @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clSecurityCamera,
      @NonNull ConstraintLayout clSmartOtp, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivNext2, @NonNull AppCompatImageView ivNext3,
      @NonNull AppCompatImageView ivNext4, @NonNull AppCompatImageView ivNext5,
      @NonNull AppCompatImageView ivNext6, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwitchCompat switchNotification, @NonNull CustomToolbar topToolbar,
      @NonNull AppCompatTextView tvDesManagerAuth, @NonNull AppCompatTextView tvDesSecurityCamera,
      @NonNull AppCompatTextView tvDesSmartOtp, @NonNull AppCompatTextView tvDescriptionMyLib,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvLibControl,
      @NonNull AppCompatTextView tvManagerAuth, @NonNull AppCompatTextView tvSecurityCamera,
      @NonNull AppCompatTextView tvSecuritySmartOtp, @NonNull View viewSeparate1,
      @NonNull View viewSeparate2) {
    this.rootView = rootView;
    this.clAppInfo = clAppInfo;
    this.clLanguage = clLanguage;
    this.clManagerAuth = clManagerAuth;
    this.clMyLibrary = clMyLibrary;
    this.clNotification = clNotification;
    this.clSecurityCamera = clSecurityCamera;
    this.clSmartOtp = clSmartOtp;
    this.ivNext = ivNext;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivNext4 = ivNext4;
    this.ivNext5 = ivNext5;
    this.ivNext6 = ivNext6;
    this.nestedScrollView = nestedScrollView;
    this.switchNotification = switchNotification;
    this.topToolbar = topToolbar;
    this.tvDesManagerAuth = tvDesManagerAuth;
    this.tvDesSecurityCamera = tvDesSecurityCamera;
    this.tvDesSmartOtp = tvDesSmartOtp;
    this.tvDescriptionMyLib = tvDescriptionMyLib;
    this.tvLanguage = tvLanguage;
    this.tvLibControl = tvLibControl;
    this.tvManagerAuth = tvManagerAuth;
    this.tvSecurityCamera = tvSecurityCamera;
    this.tvSecuritySmartOtp = tvSecuritySmartOtp;
    this.viewSeparate1 = viewSeparate1;
    this.viewSeparate2 = viewSeparate2;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only lends layout parameters, and the root is
    // added by hand when asked. A true flag needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the shared error
    // code, with id still naming the failed lookup.
    missingId: {
      id = R.id.cl_app_info;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // sends control to the throw after the block.
      ConstraintLayout clAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_manager_auth;
      ConstraintLayout clManagerAuth = ViewBindings.findChildViewById(rootView, id);
      if (clManagerAuth == null) {
        break missingId;
      }

      id = R.id.cl_my_library;
      ConstraintLayout clMyLibrary = ViewBindings.findChildViewById(rootView, id);
      if (clMyLibrary == null) {
        break missingId;
      }

      id = R.id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.cl_security_camera;
      ConstraintLayout clSecurityCamera = ViewBindings.findChildViewById(rootView, id);
      if (clSecurityCamera == null) {
        break missingId;
      }

      id = R.id.cl_smart_otp;
      ConstraintLayout clSmartOtp = ViewBindings.findChildViewById(rootView, id);
      if (clSmartOtp == null) {
        break missingId;
      }

      id = R.id.iv_next;
      // The image views are looked up in suffix order; if several are absent, the error names the
      // lowest one, for example iv_next_3 before iv_next_5.
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next_2;
      AppCompatImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_next_3;
      AppCompatImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.iv_next_4;
      AppCompatImageView ivNext4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext4 == null) {
        break missingId;
      }

      id = R.id.iv_next_5;
      AppCompatImageView ivNext5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext5 == null) {
        break missingId;
      }

      id = R.id.iv_next_6;
      AppCompatImageView ivNext6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext6 == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      CustomToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_des_manager_auth;
      AppCompatTextView tvDesManagerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvDesManagerAuth == null) {
        break missingId;
      }

      id = R.id.tv_des_security_camera;
      AppCompatTextView tvDesSecurityCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSecurityCamera == null) {
        break missingId;
      }

      id = R.id.tv_des_smart_otp;
      AppCompatTextView tvDesSmartOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSmartOtp == null) {
        break missingId;
      }

      id = R.id.tv_description_my_lib;
      AppCompatTextView tvDescriptionMyLib = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMyLib == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_lib_control;
      AppCompatTextView tvLibControl = ViewBindings.findChildViewById(rootView, id);
      if (tvLibControl == null) {
        break missingId;
      }

      id = R.id.tv_manager_auth;
      AppCompatTextView tvManagerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerAuth == null) {
        break missingId;
      }

      id = R.id.tv_security_camera;
      AppCompatTextView tvSecurityCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCamera == null) {
        break missingId;
      }

      id = R.id.tv_security_smart_otp;
      AppCompatTextView tvSecuritySmartOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSecuritySmartOtp == null) {
        break missingId;
      }

      // The separators come last, so a layout lacking only a separator passes all twenty-five
      // earlier checks before failing here.
      id = R.id.view_separate_1;
      View viewSeparate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate1 == null) {
        break missingId;
      }

      id = R.id.view_separate_2;
      View viewSeparate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-seven lookups pass, so a root
      // of another class throws ClassCastException here rather than reporting an absent child.
      return new ActivityAppSettingBinding((ConstraintLayout) rootView, clAppInfo, clLanguage,
          clManagerAuth, clMyLibrary, clNotification, clSecurityCamera, clSmartOtp, ivNext, ivNext2,
          ivNext3, ivNext4, ivNext5, ivNext6, nestedScrollView, switchNotification, topToolbar,
          tvDesManagerAuth, tvDesSecurityCamera, tvDesSmartOtp, tvDescriptionMyLib, tvLanguage,
          tvLibControl, tvManagerAuth, tvSecurityCamera, tvSecuritySmartOtp, viewSeparate1,
          viewSeparate2);
    }
    // getResourceName gives package:type/entry, for example "Missing required view with ID:
    // vn.briveren.ONEHome:id/cl_language".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value of the failed lookup, because each step assigns it before searching
    // and no later assignment runs once the jump is taken.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
