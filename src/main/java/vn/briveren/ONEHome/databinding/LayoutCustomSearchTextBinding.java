/*
 * Binds the layout_custom_search_text layout to typed fields for a ConstraintLayout container, the
 * input field and a search icon under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind finds the three children by ID in order and constructs the binding only
 * when all exist; otherwise it throws an exception naming the first missing one.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCustomSearchTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlEdt;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatImageView iconSearch;

  public LayoutCustomSearchTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlEdt, @NonNull AppCompatEditText edtInput,
      @NonNull AppCompatImageView iconSearch) {
    this.rootView = rootView;
    this.ctlEdt = ctlEdt;
    this.edtInput = edtInput;
    this.iconSearch = iconSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView call below attaches it and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSearchTextBinding bind(@NonNull View rootView) {
    int id;
    // The search covers the root's children only, and id keeps the ID of the failing lookup. For
    // example, if ctl_edt is found but edt_input is not, edt_input is reported.
    missingId: {
      id = R.id.ctl_edt;
      ConstraintLayout ctlEdt = ViewBindings.findChildViewById(rootView, id);
      if (ctlEdt == null) {
        break missingId;
      }

      id = R.id.edt_input;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException here.
      return new LayoutCustomSearchTextBinding((ConstraintLayout) rootView, ctlEdt, edtInput,
          iconSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
