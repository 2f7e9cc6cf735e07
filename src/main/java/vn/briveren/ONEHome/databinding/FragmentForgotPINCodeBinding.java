/*
 * Turns the forgot-PIN layout, rooted in a ConstraintLayout, into typed references for a serial
 * input form. inflate builds the tree and passes it to bind. bind checks six required children in
 * order before handing them to the constructor, so returned instances have no null fields. The
 * first child not found stops bind with a NullPointerException that names its id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentForgotPINCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CustomEditText edtSerial;

  @NonNull
  public final LinearLayout layoutInputSerial;

  @NonNull
  public final CustomToolbar topToolbar;

  @NonNull
  public final AppCompatTextView tvDescriptionSerial;

  @NonNull
  public final AppCompatTextView tvGuideInputSerial;

  public FragmentForgotPINCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull CustomEditText edtSerial,
      @NonNull LinearLayout layoutInputSerial, @NonNull CustomToolbar topToolbar,
      @NonNull AppCompatTextView tvDescriptionSerial,
      @NonNull AppCompatTextView tvGuideInputSerial) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtSerial = edtSerial;
    this.layoutInputSerial = layoutInputSerial;
    this.topToolbar = topToolbar;
    this.tvDescriptionSerial = tvDescriptionSerial;
    this.tvGuideInputSerial = tvGuideInputSerial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPINCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPINCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only supplies layout parameters, and attaching
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_p_i_n_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root attached above remains inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPINCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      // The variable's TextView type means any TextView subclass, such as a Button, satisfies this
      // lookup, while a non-text view under this id raises ClassCastException.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edt_serial;
      CustomEditText edtSerial = ViewBindings.findChildViewById(rootView, id);
      if (edtSerial == null) {
        break missingId;
      }

      id = R.id.layout_input_serial;
      LinearLayout layoutInputSerial = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputSerial == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      CustomToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_serial;
      AppCompatTextView tvDescriptionSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSerial == null) {
        break missingId;
      }

      id = R.id.tv_guide_input_serial;
      AppCompatTextView tvGuideInputSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideInputSerial == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentForgotPINCodeBinding((ConstraintLayout) rootView, btnContinue, edtSerial,
          layoutInputSerial, topToolbar, tvDescriptionSerial, tvGuideInputSerial);
    }
    // Example: if edt_serial is absent, id still holds R.id.edt_serial, so the message names that
    // resource and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
