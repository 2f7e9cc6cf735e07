/*
 * Binds the delete-account screen: a toolbar, a scroll view, an understand button, and three text
 * views for the description, a note and its label. The one-argument inflate passes a null parent
 * and asks for no attachment. The three-argument form inflates the delete account layout and calls
 * bind. bind checks the six required IDs in a fixed order, starting with the button. It either
 * returns a binding holding all six or throws a NullPointerException naming the first one missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Final and non-null once constructed. The constructor itself checks nothing, so the non-null
   * guarantee comes only from bind's lookups.
   */
  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionNote;

  @NonNull
  public final TextView tvLabelNote;

  /**
   * Stores references without validation; building directly with this constructor skips the ID
   * checks bind performs.
   */
  public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnderstand, @NonNull CustomToolbar customToolbar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionNote, @NonNull TextView tvLabelNote) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.customToolbar = customToolbar;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvDescriptionNote = tvDescriptionNote;
    this.tvLabelNote = tvLabelNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated view itself. With true it would
    // return the parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for reporting. For example, if tv_description and tv_label_note are
    // both absent, the message names tv_description, because that check runs first.
    missingId: {
      id = R.id.btn_understand;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_note;
      TextView tvDescriptionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNote == null) {
        break missingId;
      }

      id = R.id.tv_label_note;
      TextView tvLabelNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException after all six
      // lookups succeeded.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btnUnderstand,
          customToolbar, scrollView, tvDescription, tvDescriptionNote, tvLabelNote);
    }
    // Built from the ID left by the last assignment before the break, so it always matches the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
