/*
 * Wraps a LinearLayout root for the IR device connection screen; getRoot returns whatever the
 * public field holds.
 */
package vn.briveren.ONEHome.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentConnectIrDeviceBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
