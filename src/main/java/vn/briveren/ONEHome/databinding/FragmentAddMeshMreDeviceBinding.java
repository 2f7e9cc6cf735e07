/*
 * Wraps a root ConstraintLayout given to its constructor and returns it from getRoot; no child
 * views are looked up or bound here.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddMeshMreDeviceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  public FragmentAddMeshMreDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
