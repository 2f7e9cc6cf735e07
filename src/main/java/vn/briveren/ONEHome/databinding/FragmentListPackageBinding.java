/*
 * Binds the fragment_list_package layout: a RelativeLayout root containing one pull-to-refresh
 * list. inflate creates the tree and bind resolves the list by id, then builds the holder around
 * the root.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentListPackageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PullToRefreshRecyclerView rcvListPackageUnregister;

  public FragmentListPackageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull PullToRefreshRecyclerView rcvListPackageUnregister) {
    this.rootLayout = rootLayout;
    this.rcvListPackageUnregister = rcvListPackageUnregister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentListPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params for the root; attaching is done by the
    // explicit addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_list_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPackageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // There is a single lookup, so the only way out of this block by break is a missing
    // rcv_list_package_unregister, and the error always names that id.
    missingId: {
      id = R.id.rcv_list_package_unregister;
      PullToRefreshRecyclerView rcvListPackageUnregister = ViewBindings.findChildViewById(rootView, id);
      if (rcvListPackageUnregister == null) {
        break missingId;
      }

      // The passed view must be a RelativeLayout; it becomes the root through this cast.
      return new FragmentListPackageBinding((RelativeLayout) rootView, rcvListPackageUnregister);
    }
    // The resource name of the missing list's id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
