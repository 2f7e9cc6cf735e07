/*
 * Holds one public, non-final LinearLayout field returned by getRoot; this class never assigns it.
 */
package vn.briveren.ONEHome.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPairingSceneSwitchBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
