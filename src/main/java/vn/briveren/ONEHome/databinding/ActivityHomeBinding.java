/*
 * Holds direct references to the views of the activity_home screen: a toolbar, a
 * PullToRefreshRecyclerView list and a delete row made of a ConstraintLayout, an icon and a label.
 * Both inflate overloads build the tree from activity_home and pass its root to bind. bind checks
 * each required child in field order and throws naming the first one absent. The root field is the
 * root view itself, cast in place, so rootView and root refer to one object.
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
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteHome;

  @NonNull
  public final AppCompatImageView ivDeleteHome;

  @NonNull
  public final PullToRefreshRecyclerView rcvHomeList;

  /**
   * This is the same object as rootView, which bind fills by casting the root view instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomToolbar tbHome;

  @NonNull
  public final TextView tvDeleteHome;

  public ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteHome, @NonNull AppCompatImageView ivDeleteHome,
      @NonNull PullToRefreshRecyclerView rcvHomeList, @NonNull ConstraintLayout root,
      @NonNull CustomToolbar tbHome, @NonNull TextView tvDeleteHome) {
    this.rootView = rootView;
    this.clDeleteHome = clDeleteHome;
    this.ivDeleteHome = ivDeleteHome;
    this.rcvHomeList = rcvHomeList;
    this.root = root;
    this.tbHome = tbHome;
    this.tvDeleteHome = tvDeleteHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout root that bind expects; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // The checks run in field order; if both iv_delete_home and tv_delete_home are missing, only
    // iv_delete_home is named.
    missingId: {
      id = R.id.cl_delete_home;
      ConstraintLayout clDeleteHome = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteHome == null) {
        break missingId;
      }

      id = R.id.iv_delete_home;
      AppCompatImageView ivDeleteHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHome == null) {
        break missingId;
      }

      id = R.id.rcv_home_list;
      PullToRefreshRecyclerView rcvHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rcvHomeList == null) {
        break missingId;
      }

      // Between the lookups, this cast does not set id, and a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tb_home;
      CustomToolbar tbHome = ViewBindings.findChildViewById(rootView, id);
      if (tbHome == null) {
        break missingId;
      }

      id = R.id.tv_delete_home;
      TextView tvDeleteHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHome == null) {
        break missingId;
      }

      // The root view appears twice, as rootView and as root, so the two fields always match.
      return new ActivityHomeBinding((ConstraintLayout) rootView, clDeleteHome, ivDeleteHome,
          rcvHomeList, root, tbHome, tvDeleteHome);
    }
    // Gives the full package:type/name of the missing id, such as one ending in ":id/tb_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
