/*
 * Binds the fragment_camera_notification layout: a header ConstraintLayout, two filter image
 * views, a datetime text view and a PullToRefreshRecyclerView list. inflate creates the tree
 * without attaching it, adds it to the parent if asked, and then calls bind. bind resolves the
 * five ids in order and throws a NullPointerException naming the first one missing. The binding
 * holds final references only and does no further lookups.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class FragmentCameraNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from iv_noti_calendar_filter; typeFilterIcon below comes from iv_noti_type_filter.
   */
  @NonNull
  public final AppCompatImageView calendarFilterIcon;

  @NonNull
  public final AppCompatImageView typeFilterIcon;

  /**
   * A nested ConstraintLayout found by id under the root, and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout notificationHeader;

  /**
   * Comes from rv_notification; bind checks only its id and class, not any adapter or content.
   */
  @NonNull
  public final PullToRefreshRecyclerView notificationList;

  @NonNull
  public final AppCompatTextView currentDatetime;

  public FragmentCameraNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calendarFilterIcon, @NonNull AppCompatImageView typeFilterIcon,
      @NonNull ConstraintLayout notificationHeader,
      @NonNull PullToRefreshRecyclerView notificationList,
      @NonNull AppCompatTextView currentDatetime) {
    this.rootView = rootView;
    this.calendarFilterIcon = calendarFilterIcon;
    this.typeFilterIcon = typeFilterIcon;
    this.notificationHeader = notificationHeader;
    this.notificationList = notificationList;
    this.currentDatetime = currentDatetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, so bind gets the right view; the parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_camera_notification, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the statements after this block, and a full pass returns from inside
    // it, so the throw below is reached only on failure.
    missingId: {
      id = R.id.iv_noti_calendar_filter;
      AppCompatImageView calendarFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilterIcon == null) {
        break missingId;
      }

      id = R.id.iv_noti_type_filter;
      AppCompatImageView typeFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterIcon == null) {
        break missingId;
      }

      id = R.id.layout_notification_header;
      ConstraintLayout notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      PullToRefreshRecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.tv_current_datetime;
      AppCompatTextView currentDatetime = ViewBindings.findChildViewById(rootView, id);
      if (currentDatetime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentCameraNotificationBinding((ConstraintLayout) rootView, calendarFilterIcon,
          typeFilterIcon, notificationHeader, notificationList, currentDatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
