/*
 * Binds the dialog_suggest_setup_pin_code layout. Inflation or an existing root leads to bind,
 * which finds two buttons and two text views by ID and wraps them, with the root ConstraintLayout,
 * in one holder whose fields never change. A missing child stops binding with a
 * NullPointerException naming that child.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class DialogSuggestSetupPinCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Typed as a plain TextView, unlike tvTitle, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView tvNotiPackage;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogSuggestSetupPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinue,
      @NonNull TextView tvNotiPackage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.tvNotiPackage = tvNotiPackage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestSetupPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestSetupPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params and
    // leaves attachment to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_suggest_setup_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestSetupPinCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID of the first view not
    // found, checked in the order btn_cancel, btn_continue, tv_noti_package, tv_title.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_noti_package;
      TextView tvNotiPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiPackage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSuggestSetupPinCodeBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, tvNotiPackage, tvTitle);
    }
    // Reports the resource name rather than the raw integer, so the message points to the absent
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
