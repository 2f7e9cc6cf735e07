/*
 * Gathers the views of the device picker layout into one object: a select-all checkbox, its
 * enclosing row, a pull-to-refresh device list and a toolbar. inflate builds the layout and hands
 * its root to bind. bind resolves each child by id, in a fixed order, and either returns a fully
 * populated instance or throws a NullPointerException that carries the resource name of the first
 * missing view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;

public final class ActivityDevicesPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This checkbox sits in the layout separately from selectAllContainer. Each is resolved by its
   * own id, so removing either one from the layout makes bind fail.
   */
  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final ConstraintLayout selectAllContainer;

  @NonNull
  public final PullToRefreshRecyclerView devicesList;

  @NonNull
  public final CustomToolbar toolbar;

  public ActivityDevicesPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectAllCheckBox, @NonNull ConstraintLayout selectAllContainer,
      @NonNull PullToRefreshRecyclerView devicesList, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectAllContainer = selectAllContainer;
    this.devicesList = devicesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets the root take layout params from parent
    // without being added to it. Adding happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_devices_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The checks run in the order cb_select_all, cl_select_all, rv_devices, toolbar. For example,
    // with both rv_devices and toolbar missing, the error names rv_devices.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_select_all;
      ConstraintLayout selectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContainer == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      PullToRefreshRecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is kept as rootView and must be a ConstraintLayout, or this cast throws.
      return new ActivityDevicesPickerBinding((ConstraintLayout) rootView, selectAllCheckBox,
          selectAllContainer, devicesList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
