/*
 * Wraps layout_radio_item_child_switch, whose root is itself an AppCompatCheckBox, so the binding
 * holds only that root and bind looks up no children. The one-argument inflate delegates with no
 * parent and no attach.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;

@SuppressWarnings("all")
public final class LayoutRadioItemChildSwitchBinding implements ViewBinding {
   @NonNull
   public final AppCompatCheckBox rootView;

   public LayoutRadioItemChildSwitchBinding(@NonNull AppCompatCheckBox rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public AppCompatCheckBox getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutRadioItemChildSwitchBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutRadioItemChildSwitchBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.layout_radio_item_child_switch, parent, false);
     // A true attachToParent requires a non-null parent, because addView is called on it directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutRadioItemChildSwitchBinding bind(@NonNull View rootView) {
     // The explicit check raises a NullPointerException naming rootView before the cast is
     // attempted.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // The root must be an AppCompatCheckBox; any other view type fails this cast.
     return new LayoutRadioItemChildSwitchBinding((AppCompatCheckBox) rootView);
   }
}
