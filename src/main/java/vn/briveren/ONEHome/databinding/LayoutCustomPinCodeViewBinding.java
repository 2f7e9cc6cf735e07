/*
 * Binds the layout_custom_pin_code_view layout to typed fields: a CustomEditText, a RecyclerView
 * and three text views under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind resolves hidden_edit_text, rv_pin_code and the three text views in that order, and
 * constructs the binding only when all five are found. The binding keeps references only and sets
 * no adapter or listener; callers do that through the fields.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class LayoutCustomPinCodeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText hiddenEditText;

  @NonNull
  public final RecyclerView rvPinCode;

  @NonNull
  public final AppCompatTextView tvEnterPinCode;

  @NonNull
  public final AppCompatTextView tvEnterPinError;

  @NonNull
  public final AppCompatTextView tvForgotPinCode;

  public LayoutCustomPinCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText hiddenEditText, @NonNull RecyclerView rvPinCode,
      @NonNull AppCompatTextView tvEnterPinCode, @NonNull AppCompatTextView tvEnterPinError,
      @NonNull AppCompatTextView tvForgotPinCode) {
    this.rootView = rootView;
    this.hiddenEditText = hiddenEditText;
    this.rvPinCode = rvPinCode;
    this.tvEnterPinCode = tvEnterPinCode;
    this.tvEnterPinError = tvEnterPinError;
    this.tvForgotPinCode = tvForgotPinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPinCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the tree is attached only by the addView call below. That call
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_pin_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPinCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports exactly that view. For example,
    // when the first two lookups succeed and tv_enter_pin_code is absent, that name appears in the
    // message.
    missingId: {
      id = R.id.hidden_edit_text;
      // The lookup result is cast to CustomEditText at this assignment, so a view of a different
      // class with this ID fails with ClassCastException rather than the missing-ID exception.
      CustomEditText hiddenEditText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenEditText == null) {
        break missingId;
      }

      id = R.id.rv_pin_code;
      RecyclerView rvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPinCode == null) {
        break missingId;
      }

      id = R.id.tv_enter_pin_code;
      AppCompatTextView tvEnterPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPinCode == null) {
        break missingId;
      }

      id = R.id.tv_enter_pin_error;
      AppCompatTextView tvEnterPinError = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPinError == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pin_code;
      AppCompatTextView tvForgotPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPinCode == null) {
        break missingId;
      }

      // All five children are confirmed, but the root type is not, so the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCustomPinCodeViewBinding((ConstraintLayout) rootView, hiddenEditText,
          rvPinCode, tvEnterPinCode, tvEnterPinError, tvForgotPinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
