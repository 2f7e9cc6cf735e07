/*
 * Exposes a layout root held in a non-final field; getRoot returns whatever was last assigned,
 * which is null until set.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingCameraUpgradeFirmwareBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
