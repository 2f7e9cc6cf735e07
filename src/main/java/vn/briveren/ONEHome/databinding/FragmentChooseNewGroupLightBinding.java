/*
 * Inflates or wraps the fragment_choose_new_group_light layout and exposes its five child views (a
 * card, a text field, a list, a toolbar and a text view) as typed fields. Both inflate overloads
 * reach bind, which requires every view and throws a NullPointerException naming the first missing
 * one, so a returned binding has no null fields.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentChooseNewGroupLightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvListGroup;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final RecyclerView recycleViewGroup;

  @NonNull
  public final CustomToolbar tbChooseGroup;

  @NonNull
  public final AppCompatTextView tvAddGroup;

  /**
   * Stores the six references without any checks; build through bind to get the non-null
   * guarantee.
   */
  public FragmentChooseNewGroupLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvListGroup, @NonNull EditText edtGroupName,
      @NonNull RecyclerView recycleViewGroup, @NonNull CustomToolbar tbChooseGroup,
      @NonNull AppCompatTextView tvAddGroup) {
    this.rootView = rootView;
    this.cvListGroup = cvListGroup;
    this.edtGroupName = edtGroupName;
    this.recycleViewGroup = recycleViewGroup;
    this.tbChooseGroup = tbChooseGroup;
    this.tvAddGroup = tvAddGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseNewGroupLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseNewGroupLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching is done by addView only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_new_group_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseNewGroupLightBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run cv_list_group, edt_group_name, recycle_view_group, tb_choose_group,
    // tv_add_group; with the first two present and the list missing, the exception names
    // recycle_view_group even if later views are also absent.
    missingId: {
      id = R.id.cv_list_group;
      CardView cvListGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvListGroup == null) {
        break missingId;
      }

      id = R.id.edt_group_name;
      EditText edtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.id.recycle_view_group;
      RecyclerView recycleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGroup == null) {
        break missingId;
      }

      id = R.id.tb_choose_group;
      CustomToolbar tbChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (tbChooseGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_group;
      AppCompatTextView tvAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentChooseNewGroupLightBinding((ConstraintLayout) rootView, cvListGroup,
          edtGroupName, recycleViewGroup, tbChooseGroup, tvAddGroup);
    }
    // Converts the failed id into a "package:id/name" string, such as one ending in
    // ":id/tv_add_group", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
