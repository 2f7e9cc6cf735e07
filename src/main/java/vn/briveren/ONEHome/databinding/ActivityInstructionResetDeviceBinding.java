/*
 * Holds a ConstraintLayout root for ViewBinding; rootView is public, mutable and unset at
 * construction, so getRoot returns null until something assigns it.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityInstructionResetDeviceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
