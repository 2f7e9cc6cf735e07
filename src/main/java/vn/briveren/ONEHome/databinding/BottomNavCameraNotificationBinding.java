/*
 * Presents a LinearLayout as a ViewBinding root. getRoot returns the public rootView field, which
 * is assigned nowhere in this class.
 */
package vn.briveren.ONEHome.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomNavCameraNotificationBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
