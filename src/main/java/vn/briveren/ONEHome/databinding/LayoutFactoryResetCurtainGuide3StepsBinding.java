/*
 * Keeps one public, reassignable ConstraintLayout in rootView. getRoot returns that field's
 * current value unchanged, so the code that sets it decides the result.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutFactoryResetCurtainGuide3StepsBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
