/*
 * Binds the child device list layout. Its root ConstraintLayout is exposed twice, as rootLayout
 * and as contentLayout, alongside three looked-up children: a pull-to-refresh list, a toolbar and
 * a bottom selection bar. Both inflate methods end in bind, which throws a NullPointerException
 * naming the first missing child id.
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

public final class ActivityChildDevicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PullToRefreshRecyclerView deviceList;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final CustomBottomSelectedBar bottomSelectedBar;

  /**
   * When built by bind, rootLayout and contentLayout receive the same object, so changes through
   * either field affect the same view.
   */
  public ActivityChildDevicesBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull PullToRefreshRecyclerView deviceList,
                                      @NonNull CustomToolbar toolbar,
                                      @NonNull CustomBottomSelectedBar bottomSelectedBar) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.deviceList = deviceList;
    this.toolbar = toolbar;
    this.bottomSelectedBar = bottomSelectedBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChildDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root, not the parent, reaches bind. If
    // attaching is asked for, it follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing-id check runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_list_device_child;
      PullToRefreshRecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.tb_list_child_devices;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_selected;
      CustomBottomSelectedBar bottomSelectedBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectedBar == null) {
        break missingId;
      }

      return new ActivityChildDevicesBinding(contentLayout, contentLayout, deviceList,
          toolbar, bottomSelectedBar);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
