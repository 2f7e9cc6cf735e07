/*
 * Returns the public, non-final RelativeLayout field as the binding root, so getRoot yields
 * whatever a caller last stored there.
 */
package vn.briveren.ONEHome.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SwitchResolotionBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
