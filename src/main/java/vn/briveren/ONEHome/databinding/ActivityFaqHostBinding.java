/*
 * Holds a root FrameLayout in a public, assignable field, and getRoot returns whatever value is
 * stored there.
 */
package vn.briveren.ONEHome.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFaqHostBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
