package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is set by the constructor. It is public and not final, so getRoot returns whatever was
 * last assigned to it.
 */
public final class FragmentCompleteAddApCameraBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  public FragmentCompleteAddApCameraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
