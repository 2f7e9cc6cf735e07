/*
 * Holds typed references to the views of the fragment_reboot_device layout: a Lottie animation
 * view, a toolbar, two text views and a nested binding for the view with id loading_progress.
 * inflate creates the tree and hands it to bind, which resolves the ids in a fixed order, passes
 * the loading_progress view to LoadingProgressBinding.bind, and returns the holder only when every
 * lookup succeeds; otherwise it throws naming the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentRebootDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivRebootDevice;

  /**
   * Holds the binding returned by LoadingProgressBinding.bind for the loading_progress view, not
   * that view itself.
   */
  @NonNull
  public final LoadingProgressBinding loadingProgress;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHomepage;

  @NonNull
  public final AppCompatTextView tvWarning;

  public FragmentRebootDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivRebootDevice, @NonNull LoadingProgressBinding loadingProgress,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView tvHomepage,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.ivRebootDevice = ivRebootDevice;
    this.loadingProgress = loadingProgress;
    this.toolbar = toolbar;
    this.tvHomepage = tvHomepage;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebootDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebootDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only provides layout params, and addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_reboot_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebootDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // toolbar, tv_homepage and tv_warning are only searched after the loading_progress view has
    // been found and wrapped.
    missingId: {
      id = R.id.iv_reboot_device;
      LottieAnimationView ivRebootDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivRebootDevice == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      View loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before toolbar is searched; the local View
      // serves only this call, and the holder keeps the returned binding.
      LoadingProgressBinding binding_loadingProgress = LoadingProgressBinding.bind(loadingProgress);

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_homepage;
      AppCompatTextView tvHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomepage == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Passes binding_loadingProgress rather than the raw view; the root cast throws
      // ClassCastException unless the top view is a ConstraintLayout.
      return new FragmentRebootDeviceBinding((ConstraintLayout) rootView, ivRebootDevice,
          binding_loadingProgress, toolbar, tvHomepage, tvWarning);
    }
    // Gives a readable name such as "<package>:id/loading_progress" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
