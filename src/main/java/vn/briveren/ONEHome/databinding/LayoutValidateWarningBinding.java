/*
 * Binds a validation-warning layout whose ConstraintLayout root holds three included warning
 * items: one each for characters, length and numbers. bind finds each include by ID and wraps it
 * in its own ItemValidateWarningBinding as soon as it is found, then builds this binding from the
 * root and the three nested bindings. Only a bind entry point is declared, so callers must already
 * hold the inflated root view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutValidateWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ItemValidateWarningBinding charValidateWarning;

  @NonNull
  public final ItemValidateWarningBinding lengthValidateWarning;

  @NonNull
  public final ItemValidateWarningBinding numberValidateWarning;

  public LayoutValidateWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ItemValidateWarningBinding charValidateWarning,
      @NonNull ItemValidateWarningBinding lengthValidateWarning,
      @NonNull ItemValidateWarningBinding numberValidateWarning) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.charValidateWarning = charValidateWarning;
    this.lengthValidateWarning = lengthValidateWarning;
    this.numberValidateWarning = numberValidateWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValidateWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // contentLayout is the root cast once more, so rootView and contentLayout refer to the same
      // view. The cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.item_char_validate_warning;
      View charValidateWarning = ViewBindings.findChildViewById(rootView, id);
      if (charValidateWarning == null) {
        break missingId;
      }
      // Each nested binding is created right after its own lookup. An exception from that nested
      // bind therefore occurs before any later include has been looked up.
      ItemValidateWarningBinding binding_charValidateWarning = ItemValidateWarningBinding.bind(charValidateWarning);

      id = R.id.item_length_validate_warning;
      View lengthValidateWarning = ViewBindings.findChildViewById(rootView, id);
      if (lengthValidateWarning == null) {
        break missingId;
      }
      ItemValidateWarningBinding binding_lengthValidateWarning = ItemValidateWarningBinding.bind(lengthValidateWarning);

      id = R.id.item_number_validate_warning;
      View numberValidateWarning = ViewBindings.findChildViewById(rootView, id);
      if (numberValidateWarning == null) {
        break missingId;
      }
      ItemValidateWarningBinding binding_numberValidateWarning = ItemValidateWarningBinding.bind(numberValidateWarning);

      // The three nested bindings are passed in lookup order: characters, length, then numbers.
      return new LayoutValidateWarningBinding((ConstraintLayout) rootView, contentLayout,
          binding_charValidateWarning, binding_lengthValidateWarning, binding_numberValidateWarning);
    }
    // This line is reached only through a break, and id then holds the first include found missing
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
