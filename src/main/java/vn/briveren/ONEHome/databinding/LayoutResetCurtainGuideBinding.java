/*
 * getRoot returns the public, non-final ConstraintLayout field rootView as currently assigned;
 * nothing in this class sets it.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class LayoutResetCurtainGuideBinding implements ViewBinding {
   @NonNull
   public ConstraintLayout rootView;

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }
}
