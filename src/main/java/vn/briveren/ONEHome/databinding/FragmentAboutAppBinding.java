/*
 * Holds typed references to the views of the about-app screen so callers can reach them without
 * repeated id lookups. The inflate overloads build the layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order and builds the object only when every one is
 * found. The included loading-progress view is wrapped in its own LoadingProgressBinding. getRoot
 * returns the root, which bind has already cast to ConstraintLayout.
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

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppLogo;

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

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already passed a null check.
   */
  private FragmentAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppLogo, @NonNull LoadingProgressBinding loadingProgress,
      @NonNull CustomToolbar topToolbar, @NonNull TextView tvAppCopyright,
      @NonNull TextView tvAppVersionName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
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
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be built from it, but attaching is
    // always deferred to the explicit addView below. If attachToParent is true while parent is
    // null, that addView throws.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource
    // being searched. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      View loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentAboutAppBinding((ConstraintLayout) rootView, ivAppLogo,
          binding_loadingProgress, topToolbar, tvAppCopyright, tvAppVersionName, tvContent);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
