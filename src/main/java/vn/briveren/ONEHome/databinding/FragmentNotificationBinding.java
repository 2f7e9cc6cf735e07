/*
 * Binds the fragment_notification layout, a ConstraintLayout root holding a filter bar and a
 * pull-to-refresh list, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves four ids in order, reuses the root as the container field, and throws a
 * NullPointerException naming the first absent id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Not looked up: bind casts the root view into this field, so it is the same object as
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView filterCalendarIcon;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final PullToRefreshRecyclerView notificationList;

  public FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatImageView filterCalendarIcon, @NonNull AppCompatImageView filterIcon,
      @NonNull PullToRefreshRecyclerView notificationList) {
    this.rootLayout = rootView;
    this.filterLayout = filterLayout;
    this.containerLayout = containerLayout;
    this.filterCalendarIcon = filterCalendarIcon;
    this.filterIcon = filterIcon;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // This cast runs after cl_filter is found, so a root of the wrong type fails here rather
      // than with the absent-view exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ic_filter_calendar_notification;
      AppCompatImageView filterCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterCalendarIcon == null) {
        break missingId;
      }

      id = R.id.ic_filter_notification;
      AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      PullToRefreshRecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((ConstraintLayout) rootView, filterLayout,
          containerLayout, filterCalendarIcon, filterIcon, notificationList);
    }
    // Names the failed id, for example R.id.rv_notification if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
