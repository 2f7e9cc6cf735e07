/*
 * getRoot returns the public, non-final LinearLayout field rootView as currently assigned; nothing
 * in this class sets it.
 */
package vn.briveren.ONEHome.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class LayoutTimePickerDialogNewBinding implements ViewBinding {
   @NonNull
   public LinearLayout rootView;

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }
}
