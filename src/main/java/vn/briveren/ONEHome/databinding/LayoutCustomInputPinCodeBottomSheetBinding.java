/*
 * Holds a root LinearLayoutCompat that callers assign directly; getRoot returns that field as it
 * stands, with no inflate or bind step.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LayoutCustomInputPinCodeBottomSheetBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
