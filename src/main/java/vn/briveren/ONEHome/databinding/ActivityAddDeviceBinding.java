/*
 * Holds a ConstraintLayout root in a public, non-final field that getRoot returns as it stands;
 * nothing here inflates, binds or assigns it.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
