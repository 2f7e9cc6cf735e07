/*
 * Binds the views of the activity_list_lights_in_group layout to typed fields: a delete-group
 * button, a list of lights, a top toolbar and a bottom selection bar. Callers get an instance
 * either from inflate, which creates the layout and forwards it to bind, or from bind directly
 * with an existing view. bind looks up the four child ids in sequence. It returns a binding only
 * if none is missing; otherwise it throws and names the first id it could not resolve.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomBottomSelectedBar;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityListLightsInGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnDeleteGroup;

  @NonNull
  public final RecyclerView rcvListLightsInGroup;

  @NonNull
  public final CustomToolbar tbListLightsInGroup;

  @NonNull
  public final CustomBottomSelectedBar toolbarBottomSelected;

  public ActivityListLightsInGroupBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btnDeleteGroup, @NonNull RecyclerView rcvListLightsInGroup,
      @NonNull CustomToolbar tbListLightsInGroup,
      @NonNull CustomBottomSelectedBar toolbarBottomSelected) {
    this.root = root;
    this.btnDeleteGroup = btnDeleteGroup;
    this.rcvListLightsInGroup = rcvListLightsInGroup;
    this.tbListLightsInGroup = tbListLightsInGroup;
    this.toolbarBottomSelected = toolbarBottomSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind cast from its argument, that is, the top of this layout.
    return root;
  }

  @NonNull
  public static ActivityListLightsInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the result is a detached view tree without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListLightsInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // leaving the decision to attach to the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_list_lights_in_group, parent, false);
    if (attachToParent) {
      // This call throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListLightsInGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block; because id was updated just before
    // the lookup, the code after the block knows which view was missing.
    missingId: {
      id = R.id.btn_delete_group;
      AppCompatButton btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.rcv_list_lights_in_group;
      RecyclerView rcvListLightsInGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvListLightsInGroup == null) {
        break missingId;
      }

      id = R.id.tb_list_lights_in_group;
      CustomToolbar tbListLightsInGroup = ViewBindings.findChildViewById(rootView, id);
      if (tbListLightsInGroup == null) {
        break missingId;
      }

      // This lookup runs last, so it is reported only when all three earlier ids were found.
      id = R.id.toolbar_bottom_selected;
      CustomBottomSelectedBar toolbarBottomSelected = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSelected == null) {
        break missingId;
      }

      // Every required child is present at this point; a root that is not a ConstraintLayout
      // throws ClassCastException instead.
      return new ActivityListLightsInGroupBinding((ConstraintLayout) rootView, btnDeleteGroup,
          rcvListLightsInGroup, tbListLightsInGroup, toolbarBottomSelected);
    }
    // Resolves the failed id to its package:type/entry resource name for the exception message,
    // which is easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
