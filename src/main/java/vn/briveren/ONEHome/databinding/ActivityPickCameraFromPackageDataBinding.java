/*
 * Gives typed access to the activity_pick_camera_from_package_data layout: a toolbar, a nested
 * loading-progress layout, a device list and a text view under a ConstraintLayout root. bind
 * checks the ids custom_toolbar, loading_progress, rv_devices and tv_add_allow in that order. It
 * wraps the loading view in its own LoadingProgressBinding before going on, and throws naming the
 * first id it cannot find. Both inflate methods funnel into bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityPickCameraFromPackageDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addAllowText;

  @NonNull
  public final PullToRefreshRecyclerView devices;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LoadingProgressBinding viewLoading;

  /**
   * Parameters come in lookup order, not field order, and each is stored in the field with the
   * matching role. Any reordering here must be mirrored in bind's constructor call.
   */
  public ActivityPickCameraFromPackageDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull LoadingProgressBinding viewLoading,
      @NonNull PullToRefreshRecyclerView devices, @NonNull TextView addAllowText) {
    this.rootView = rootView;
    this.addAllowText = addAllowText;
    this.devices = devices;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCameraFromPackageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCameraFromPackageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by hand afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pick_camera_from_package_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickCameraFromPackageDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The included loading view is wrapped by LoadingProgressBinding, so the field exposes that
      // nested layout's views rather than a bare View. This happens before rv_devices is looked
      // up.
      LoadingProgressBinding binding_viewLoading = LoadingProgressBinding.bind(viewLoading);

      id = R.id.rv_devices;
      PullToRefreshRecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.tv_add_allow;
      TextView addAllowText = ViewBindings.findChildViewById(rootView, id);
      if (addAllowText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the four children are passed
      // in the order they were found.
      return new ActivityPickCameraFromPackageDataBinding((ConstraintLayout) rootView, toolbar,
          binding_viewLoading, devices, addAllowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
