/*
 * Exposes a LinearLayout as a ViewBinding root; getRoot returns whatever was last assigned to the
 * public, non-final rootView.
 */
package vn.briveren.ONEHome.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class JoystickExampleBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
