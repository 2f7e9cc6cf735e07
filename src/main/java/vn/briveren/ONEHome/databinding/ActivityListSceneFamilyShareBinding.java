/*
 * Binds the views of the activity_list_scene_family_share layout to final fields: a select-all row
 * with its image and label, a toolbar, and a pull-to-refresh scene list. It has the same structure
 * as the device-sharing binding, except that the list id is rcv_scene. inflate creates and
 * optionally attaches the view tree, and then delegates to bind. bind resolves the five children
 * by id in order and either returns the complete binding or throws, naming the first missing id.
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

public final class ActivityListSceneFamilyShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ctlSelectAll;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final AppCompatImageView imgSelectAll;

  @NonNull
  public final PullToRefreshRecyclerView rcvScene;

  @NonNull
  public final TextView tvSelectAll;

  public ActivityListSceneFamilyShareBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout ctlSelectAll, @NonNull CustomToolbar customToolbar,
      @NonNull AppCompatImageView imgSelectAll, @NonNull PullToRefreshRecyclerView rcvScene,
      @NonNull TextView tvSelectAll) {
    this.root = root;
    this.ctlSelectAll = ctlSelectAll;
    this.customToolbar = customToolbar;
    this.imgSelectAll = imgSelectAll;
    this.rcvScene = rcvScene;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind after its cast, so it is the layout's own root.
    return root;
  }

  @NonNull
  public static ActivityListSceneFamilyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSceneFamilyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so that the root's layout params match it; attaching stays
    // false here and is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_list_scene_family_share, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSceneFamilyShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips the constructor, and id keeps the value of
    // the lookup that failed.
    missingId: {
      id = R.id.ctl_select_all;
      ConstraintLayout ctlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ctlSelectAll == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.img_select_all;
      AppCompatImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      // This lookup runs only after ctl_select_all, custom_toolbar and img_select_all were all
      // found; if it fails, tv_select_all is never searched.
      id = R.id.rcv_scene;
      PullToRefreshRecyclerView rcvScene = ViewBindings.findChildViewById(rootView, id);
      if (rcvScene == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // All five children were found at this point; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityListSceneFamilyShareBinding((ConstraintLayout) rootView, ctlSelectAll,
          customToolbar, imgSelectAll, rcvScene, tvSelectAll);
    }
    // Maps the failed id to its package:type/entry resource name, which is then appended to the
    // fixed exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
