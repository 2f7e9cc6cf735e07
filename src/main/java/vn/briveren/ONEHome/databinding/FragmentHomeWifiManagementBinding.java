/*
 * Binds the fragment_home_wifi_management layout: a ConstraintLayout root holding a LinearLayout
 * container and a pull-to-refresh list. inflate builds the tree and hands it to bind. bind
 * resolves the two children in a fixed order and returns the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentHomeWifiManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llWifiContainer;

  @NonNull
  public final PullToRefreshRecyclerView rcvWifiManagement;

  public FragmentHomeWifiManagementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout llWifiContainer,
      @NonNull PullToRefreshRecyclerView rcvWifiManagement) {
    this.rootLayout = rootLayout;
    this.llWifiContainer = llWifiContainer;
    this.rcvWifiManagement = rcvWifiManagement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeWifiManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWifiManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that container, while the
    // optional attach happens separately so the same view is not added twice.
    View root = inflater.inflate(R.layout.fragment_home_wifi_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWifiManagementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The container is checked before the list. If both are absent, only ll_home_wifi_container is
    // reported, because the block exits at the first failure.
    missingId: {
      id = R.id.ll_home_wifi_container;
      LinearLayout llWifiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWifiContainer == null) {
        break missingId;
      }

      id = R.id.rcv_home_wifi_management;
      PullToRefreshRecyclerView rcvWifiManagement = ViewBindings.findChildViewById(rootView, id);
      if (rcvWifiManagement == null) {
        break missingId;
      }

      // The root view itself is cast rather than searched for; it must be a ConstraintLayout or
      // the cast throws.
      return new FragmentHomeWifiManagementBinding((ConstraintLayout) rootView, llWifiContainer,
          rcvWifiManagement);
    }
    // Only a failed lookup reaches this point, so id names exactly the view that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
