/*
 * Wraps the about-app screen's layout so callers get typed references to its views instead of
 * looking each one up. The inflate methods build the view tree from R.layout.activity_about_app
 * and hand it to bind. bind finds every required child by id and either builds an instance holding
 * all of them or throws, naming the first id it could not find. The loading_progress child is
 * itself wrapped by LoadingProgressBinding, so its nested views are reached through that field.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final LoadingProgressBinding loadingProgress;

  @NonNull
  public final CustomToolbar topToolbar;

  @NonNull
  public final TextView tvAppCopyright;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvContent;

  public ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull LoadingProgressBinding loadingProgress,
      @NonNull CustomToolbar topToolbar, @NonNull TextView tvAppCopyright,
      @NonNull TextView tvAppVersionName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.loadingProgress = loadingProgress;
    this.topToolbar = topToolbar;
    this.tvAppCopyright = tvAppCopyright;
    this.tvAppVersionName = tvAppVersionName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout parameters
    // while this method decides on attaching; a null parent with attachToParent true fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id holding
    // the first missing view; for example, a layout without tv_content reaches the throw with id
    // equal to R.id.tv_content.
    missingId: {
      id = R.id.iv_app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      View loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      LoadingProgressBinding binding_loadingProgress = LoadingProgressBinding.bind(loadingProgress);

      id = R.id.top_toolbar;
      CustomToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_copyright;
      TextView tvAppCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCopyright == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      TextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, appLogo,
          binding_loadingProgress, topToolbar, tvAppCopyright, tvAppVersionName, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
