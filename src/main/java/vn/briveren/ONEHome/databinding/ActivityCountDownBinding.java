/*
 * Binds the two views of the activity_count_down layout, a CustomToolbar and a
 * PullToRefreshRecyclerView under a ConstraintLayout root, to final fields. inflate builds the
 * layout and delegates to bind. bind looks up both children, throws on the first one missing, and
 * otherwise builds the holder.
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

public final class ActivityCountDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView countDownList;

  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * The parameter order puts the toolbar before the list, unlike the field order, and bind passes
   * them in this parameter order.
   */
  public ActivityCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull PullToRefreshRecyclerView countDownList) {
    this.rootView = rootView;
    this.countDownList = countDownList;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view after inflation so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The toolbar is checked first, so when both views are missing the exception names
      // custom_toolbar.
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.rcv_list_count_down;
      PullToRefreshRecyclerView countDownList = ViewBindings.findChildViewById(rootView, id);
      if (countDownList == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityCountDownBinding((ConstraintLayout) rootView, customToolbar,
          countDownList);
    }
    // The resource name gives the full package:id/entry form, which identifies the exact missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
