/*
 * Wraps layout_radio_item_ringtone, whose root is a RadioButton that the binding exposes both as
 * the root and as radioSelector. inflate inflates without attaching, adds the view to the parent
 * on request, then calls bind, which null-checks and casts.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;

@SuppressWarnings("all")
public final class LayoutRadioItemRingtoneBinding implements ViewBinding {
   @NonNull
   public final RadioButton rootView;

   /**
    * This is the same object as rootView, because bind passes the one cast view for both
    * constructor arguments.
    */
   @NonNull
   public final RadioButton radioSelector;

   public LayoutRadioItemRingtoneBinding(@NonNull RadioButton rootView,
       @NonNull RadioButton radioButton) {
     this.rootView = rootView;
     this.radioSelector = radioButton;
   }

   @Override
   @NonNull
   public RadioButton getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutRadioItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.layout_radio_item_ringtone, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutRadioItemRingtoneBinding bind(@NonNull View rootView) {
     // Rejects null explicitly, so the failure names rootView instead of showing up later as a
     // failed cast or call.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     RadioButton radioButton = (RadioButton) rootView;
     return new LayoutRadioItemRingtoneBinding((RadioButton) rootView, radioButton);
   }
}
