/*
 * Exposes its public rootView field as the binding root; with no constructor, inflate or bind,
 * callers assign that field before calling getRoot.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
