/*
 * Binds the family member sharing layout, which holds a toolbar and a pull-to-refresh list of
 * members. inflate creates the layout and passes its root to bind, and callers that already hold a
 * root can call bind directly. bind resolves both children by id, custom_toolbar first, and then
 * builds the instance. If a child is missing, it throws a NullPointerException with that child's
 * resource name.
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

public final class ActivityFamilyShareMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final PullToRefreshRecyclerView rcvMemberSharing;

  public ActivityFamilyShareMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull PullToRefreshRecyclerView rcvMemberSharing) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.rcvMemberSharing = rcvMemberSharing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyShareMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyShareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. Attaching happens through addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_share_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyShareMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Because custom_toolbar is checked before rcv_member_sharing, a layout missing both reports
    // only custom_toolbar.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.rcv_member_sharing;
      PullToRefreshRecyclerView rcvMemberSharing = ViewBindings.findChildViewById(rootView, id);
      if (rcvMemberSharing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast throws ClassCastException for any other
      // root type.
      return new ActivityFamilyShareMemberBinding((ConstraintLayout) rootView, customToolbar,
          rcvMemberSharing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
