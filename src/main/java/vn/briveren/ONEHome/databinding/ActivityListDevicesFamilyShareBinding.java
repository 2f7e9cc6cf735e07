/*
 * Binds the views of the activity_list_devices_family_share layout to typed fields: a select-all
 * row with its image and label, a toolbar, and a pull-to-refresh device list. inflate builds the
 * view hierarchy, optionally attaches it to a parent, and then passes it to bind. bind searches
 * the hierarchy for five required ids one after another. It creates the binding only when every id
 * resolves; the first missing id ends the search and is reported in a NullPointerException.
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

public final class ActivityListDevicesFamilyShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ctlSelectAll;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final AppCompatImageView imgSelectAll;

  @NonNull
  public final PullToRefreshRecyclerView rcvDevicesInHome;

  @NonNull
  public final TextView tvSelectAll;

  public ActivityListDevicesFamilyShareBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout ctlSelectAll, @NonNull CustomToolbar customToolbar,
      @NonNull AppCompatImageView imgSelectAll,
      @NonNull PullToRefreshRecyclerView rcvDevicesInHome, @NonNull TextView tvSelectAll) {
    this.root = root;
    this.ctlSelectAll = ctlSelectAll;
    this.customToolbar = customToolbar;
    this.imgSelectAll = imgSelectAll;
    this.rcvDevicesInHome = rcvDevicesInHome;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received and cast, that is, the root of the inflated layout.
    return root;
  }

  @NonNull
  public static ActivityListDevicesFamilyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so it is not attached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDevicesFamilyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only so that the root's layout params come from it; the false flag
    // leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_list_devices_family_share, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDevicesFamilyShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while keeping the
    // failed id in id.
    missingId: {
      // The order of these lookups fixes which id is reported when several are missing:
      // ctl_select_all is checked first, so it wins over any later missing id.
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

      id = R.id.rcv_devices_in_home;
      PullToRefreshRecyclerView rcvDevicesInHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevicesInHome == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException even
      // though all child views were found.
      return new ActivityListDevicesFamilyShareBinding((ConstraintLayout) rootView, ctlSelectAll,
          customToolbar, imgSelectAll, rcvDevicesInHome, tvSelectAll);
    }
    // Converts the id that failed into its package:type/entry resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
