/*
 * Binds the guest Wi-Fi management layout, whose only required child is a pull-to-refresh list.
 * inflate builds the tree and passes the root to bind, which resolves that one ID and wraps it
 * with the root. If the ID is absent, bind throws NullPointerException naming it.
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
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentGuestWifiManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PullToRefreshRecyclerView recyclerView;

  public FragmentGuestWifiManagementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PullToRefreshRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGuestWifiManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestWifiManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_wifi_management, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestWifiManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is called recyclerView, but the layout ID it needs is rcv_guest_wifi_management,
      // so renaming that ID in the layout breaks binding.
      id = R.id.rcv_guest_wifi_management;
      PullToRefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentGuestWifiManagementBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
