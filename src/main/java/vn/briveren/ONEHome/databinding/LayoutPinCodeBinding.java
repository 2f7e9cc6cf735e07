/*
 * Wraps the layout_pin_code layout, whose root is itself a CustomPinCodeView, so binding needs no
 * child lookups: bind only casts the root and stores it in both fields.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pincode.ui.CustomPinCodeView;

public final class LayoutPinCodeBinding implements ViewBinding {
  @NonNull
  public final CustomPinCodeView rootView;

  @NonNull
  public final CustomPinCodeView pinCodeView;

  public LayoutPinCodeBinding(@NonNull CustomPinCodeView rootView,
      @NonNull CustomPinCodeView pinCodeView) {
    this.rootView = rootView;
    this.pinCodeView = pinCodeView;
  }

  @Override
  @NonNull
  public CustomPinCodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the pin code view itself and not the
    // parent; any attaching is done by hand.
    View root = inflater.inflate(R.layout.layout_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinCodeBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CustomPinCodeView; rootView and pinCodeView
    // always reference the same object.
    CustomPinCodeView pinCodeView = (CustomPinCodeView) rootView;

    return new LayoutPinCodeBinding((CustomPinCodeView) rootView, pinCodeView);
  }
}
