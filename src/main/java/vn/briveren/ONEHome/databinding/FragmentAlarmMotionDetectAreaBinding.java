/*
 * getRoot returns whatever was last assigned to the public rootView field; nothing here inflates
 * or binds a layout.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAlarmMotionDetectAreaBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
