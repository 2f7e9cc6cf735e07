/*
 * Binds the notification "about" detail layout, whose root is a RelativeLayout. inflate builds the
 * tree and hands the root to bind. bind requires all seven named children and throws a
 * NullPointerException naming the first one that is absent. The resulting holder keeps final
 * references that callers read directly.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentDetailNotificationAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvNotificationInfo;

  @NonNull
  public final NestedScrollView nsvContentContainer;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitleNotification;

  /**
   * Typed only as View, so its lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View viewLineCenter;

  /**
   * Stores the views without checks. bind guarantees that none of them is null.
   */
  public FragmentDetailNotificationAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvNotificationInfo,
      @NonNull NestedScrollView nsvContentContainer, @NonNull CustomToolbar toolbar,
      @NonNull TextView tvMsg, @NonNull TextView tvTitleNotification, @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvNotificationInfo = cvNotificationInfo;
    this.nsvContentContainer = nsvContentContainer;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
    this.tvTitleNotification = tvTitleNotification;
    this.viewLineCenter = viewLineCenter;
  }

  /**
   * Returns the RelativeLayout held since construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailNotificationAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNotificationAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent.
    // Attaching happens separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_notification_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below rootView in a fixed order. rootView must be a RelativeLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentDetailNotificationAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup. After a break, it names the missing view. For
    // example, if only tv_msg is absent, id equals R.id.tv_msg.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_notification_info;
      CardView cvNotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationInfo == null) {
        break missingId;
      }

      id = R.id.nsv_content_container;
      NestedScrollView nsvContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_notification;
      TextView tvTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotification == null) {
        break missingId;
      }

      id = R.id.view_line_center;
      View viewLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCenter == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentDetailNotificationAboutBinding((RelativeLayout) rootView, clContent,
          cvNotificationInfo, nsvContentContainer, toolbar, tvMsg, tvTitleNotification,
          viewLineCenter);
    }
    // Reached only through a break. The id is turned into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
