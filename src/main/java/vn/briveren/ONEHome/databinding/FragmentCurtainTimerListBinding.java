/*
 * Wraps the curtain timer list screen, exposing its toolbar and a pull-to-refresh recycler view as
 * typed fields. inflate builds the tree from the list layout and hands it to bind. bind looks up
 * both views by ID, toolbar first, and throws with the name of the first one missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentCurtainTimerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final PullToRefreshRecyclerView rvListTimer;

  public FragmentCurtainTimerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar,
      @NonNull PullToRefreshRecyclerView rvListTimer) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.rvListTimer = rvListTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurtainTimerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurtainTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters only. The one-argument overload passes null, which gives a
    // root with no container-specific layout parameters.
    View root = inflater.inflate(R.layout.fragment_curtain_timer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurtainTimerListBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only custom_toolbar is reported, because the lookup stops at the
    // first failure.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.rv_list_timer;
      PullToRefreshRecyclerView rvListTimer = ViewBindings.findChildViewById(rootView, id);
      if (rvListTimer == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCurtainTimerListBinding((ConstraintLayout) rootView, customToolbar,
          rvListTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
