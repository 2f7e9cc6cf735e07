/*
 * Binds the fragment_add_lighting_to_group layout's four children, a CardView, a CustomEditText, a
 * RecyclerView and an AppCompatTextView, to typed final fields. The inflate overloads build the
 * view tree and hand its root to bind. bind checks each child in field order, and the binding is
 * created only when none of them is absent. If any child is absent, bind throws a
 * NullPointerException with that child's resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class FragmentAddLightingToGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CustomEditText edtRoomGroup;

  @NonNull
  public final RecyclerView recycleViewGroup;

  @NonNull
  public final AppCompatTextView tvAddGroup;

  /**
   * Assigns the given views directly; unlike bind, it does not check for null.
   */
  public FragmentAddLightingToGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull CustomEditText edtRoomGroup,
      @NonNull RecyclerView recycleViewGroup, @NonNull AppCompatTextView tvAddGroup) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.edtRoomGroup = edtRoomGroup;
    this.recycleViewGroup = recycleViewGroup;
    this.tvAddGroup = tvAddGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLightingToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLightingToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself rather than
    // the parent; attaching happens afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_add_lighting_to_group, parent, false);
    // Calling this with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLightingToGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup leaves id on the view that was missing; for example, if only
    // recycle_view_group is absent, cardView5 and edt_room_group pass and the message names
    // recycle_view_group.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.edt_room_group;
      CustomEditText edtRoomGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomGroup == null) {
        break missingId;
      }

      id = R.id.recycle_view_group;
      RecyclerView recycleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      AppCompatTextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentAddLightingToGroupBinding((ConstraintLayout) rootView, cardView5,
          edtRoomGroup, recycleViewGroup, tvAddGroup);
    }
    // The resource name replaces the bare integer id in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
