/*
 * Binds the views of the fragment_add_light_to_group_available layout, a CheckBox, a
 * ConstraintLayout, a RecyclerView and a CustomToolbar, to typed final fields. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all four are found; otherwise it throws, naming the
 * first id that was missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentAddLightToGroupAvailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clSelectAll;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final CustomToolbar tbAddLightToGroup;

  /**
   * Stores the views as given without checking them, so only bind ensures that every field refers
   * to a found view.
   */
  public FragmentAddLightToGroupAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ConstraintLayout clSelectAll,
      @NonNull RecyclerView rvDevices, @NonNull CustomToolbar tbAddLightToGroup) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.clSelectAll = clSelectAll;
    this.rvDevices = rvDevices;
    this.tbAddLightToGroup = tbAddLightToGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLightToGroupAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLightToGroupAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout's
    // own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_light_to_group_available, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLightToGroupAvailableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup breaks out of this block with id still holding the missing view's id, so the
    // return below is skipped.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_select_all;
      ConstraintLayout clSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tb_add_light_to_group;
      CustomToolbar tbAddLightToGroup = ViewBindings.findChildViewById(rootView, id);
      if (tbAddLightToGroup == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentAddLightToGroupAvailableBinding((ConstraintLayout) rootView, cbSelectAll,
          clSelectAll, rvDevices, tbAddLightToGroup);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
