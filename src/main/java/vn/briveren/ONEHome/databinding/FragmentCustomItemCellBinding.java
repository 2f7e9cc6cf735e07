/*
 * Binds the custom item cell layout, whose single required child is an ItemCameraSetting2 reached
 * through icsCell. Only the three-argument inflate exists here, so callers always supply the
 * parent and say whether to attach. Both paths end in bind, which throws if the cell is missing.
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
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;

public final class FragmentCustomItemCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCameraSetting2 icsCell;

  public FragmentCustomItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCameraSetting2 icsCell) {
    this.rootView = rootView;
    this.icsCell = icsCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomItemCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is set before the lookup so that, on failure, the message after the block names
      // ics_cell.
      id = R.id.ics_cell;
      ItemCameraSetting2 icsCell = ViewBindings.findChildViewById(rootView, id);
      if (icsCell == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentCustomItemCellBinding((ConstraintLayout) rootView, icsCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
