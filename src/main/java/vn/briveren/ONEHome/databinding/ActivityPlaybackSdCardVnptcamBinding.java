/*
 * Exposes a ConstraintLayout root through getRoot; rootView is public and not final, and nothing
 * here sets it.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPlaybackSdCardVnptcamBinding implements ViewBinding {
  /**
   * Stays null until a caller assigns it, and getRoot returns whatever was last stored.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
