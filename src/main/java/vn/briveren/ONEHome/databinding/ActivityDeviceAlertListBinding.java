/*
 * Wraps the views of the device alert list layout in one object with typed final fields, so
 * callers reach the pull-to-refresh list, toolbar and bottom bar without repeated lookups. Callers
 * can call inflate, which builds the layout and passes its root to bind. They can also call bind
 * on a root view they already hold. bind looks up each required child by id and either builds the
 * instance or throws, naming the id it could not find.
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
import vn.briveren.ONEHome.utils.view.CustomBottomSelectedBar;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityDeviceAlertListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView alertList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final CustomBottomSelectedBar toolbarBottomSelected;

  public ActivityDeviceAlertListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullToRefreshRecyclerView alertList, @NonNull ConstraintLayout container,
      @NonNull CustomToolbar toolbar, @NonNull CustomBottomSelectedBar toolbarBottomSelected) {
    this.rootView = rootView;
    this.alertList = alertList;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarBottomSelected = toolbarBottomSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_device_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAlertListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in a fixed order, so id keeps the first one that failed. If both the toolbar
    // and the bottom bar are absent, the message names only tb_alert_list.
    missingId: {
      id = R.id.rcv_list_alert;
      PullToRefreshRecyclerView alertList = ViewBindings.findChildViewById(rootView, id);
      if (alertList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tb_alert_list;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_selected;
      CustomBottomSelectedBar toolbarBottomSelected = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSelected == null) {
        break missingId;
      }

      return new ActivityDeviceAlertListBinding((ConstraintLayout) rootView, alertList, container,
          toolbar, toolbarBottomSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
