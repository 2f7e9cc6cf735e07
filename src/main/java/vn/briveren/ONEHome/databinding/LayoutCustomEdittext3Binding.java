/*
 * Binds the layout_custom_edittext_3 layout, whose root is a LinearLayoutCompat, to typed fields
 * for an input background container, the input field, an action text view and an error text view.
 * inflate creates the tree and delegates to bind. bind checks the four children in the order
 * bg_input, edt_input, tv_action, tv_error and constructs the binding only when all are present.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCustomEdittext3Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bgInput;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvError;

  public LayoutCustomEdittext3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgInput, @NonNull AppCompatEditText edtInput,
      @NonNull AppCompatTextView tvAction, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.bgInput = bgInput;
    this.edtInput = edtInput;
    this.tvAction = tvAction;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittext3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent may be null only when attachToParent is false, because otherwise
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_custom_edittext_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittext3Binding bind(@NonNull View rootView) {
    // On a break, id still holds the ID just searched, and that ID is reported below. For example,
    // it holds tv_action if bg_input and edt_input were found but tv_action was not.
    int id;
    missingId: {
      id = R.id.bg_input;
      LinearLayoutCompat bgInput = ViewBindings.findChildViewById(rootView, id);
      if (bgInput == null) {
        break missingId;
      }

      id = R.id.edt_input;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, matching the return type of getRoot; another
      // root type fails with ClassCastException.
      return new LayoutCustomEdittext3Binding((LinearLayoutCompat) rootView, bgInput, edtInput,
          tvAction, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
