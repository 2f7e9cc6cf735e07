/*
 * Binds the views of the activity_data_package layout, a pull-to-refresh list and a toolbar under
 * a ConstraintLayout root, to final fields. inflate builds the layout and delegates to bind. bind
 * looks up both children in order, throws a NullPointerException naming the first one missing, and
 * otherwise builds the holder that getRoot exposes.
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

public final class ActivityDataPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView rcvDataPackage;

  @NonNull
  public final CustomToolbar toolBarDataPackage;

  public ActivityDataPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullToRefreshRecyclerView rcvDataPackage, @NonNull CustomToolbar toolBarDataPackage) {
    this.rootView = rootView;
    this.rcvDataPackage = rcvDataPackage;
    this.toolBarDataPackage = toolBarDataPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view after inflation so that bind works on the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The list is checked before the toolbar, so when both are absent the message names
      // rcv_data_package.
      id = R.id.rcv_data_package;
      PullToRefreshRecyclerView rcvDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcvDataPackage == null) {
        break missingId;
      }

      // ActivityDataPackageGcsBinding also uses this id, but each lookup searches only the given
      // rootView, so the two layouts do not clash.
      id = R.id.tool_bar_data_package;
      CustomToolbar toolBarDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDataPackage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDataPackageBinding((ConstraintLayout) rootView, rcvDataPackage,
          toolBarDataPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
