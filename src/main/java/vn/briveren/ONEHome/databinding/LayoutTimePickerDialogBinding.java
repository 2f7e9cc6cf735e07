/*
 * Binds layout_time_picker_dialog, a LinearLayout root holding a CustomDialogHMS picker and accept
 * and cancel text views. The one-argument inflate delegates with no parent and no attach. The
 * other inflate passes the unattached root to bind, which casts it, looks up the three children by
 * id in order and either returns the binding or throws naming the first id not found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomDialogHMS;

@SuppressWarnings("all")
public final class LayoutTimePickerDialogBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final TextView acceptButton;

   @NonNull
   public final TextView cancelButton;

   /**
    * This is the same object as rootView, because bind passes the cast root for both arguments.
    */
   @NonNull
   public final LinearLayout container;

   @NonNull
   public final CustomDialogHMS timePicker;

   /**
    * The argument order differs from the field order: container and timePicker come before
    * acceptButton and cancelButton, so positional callers must follow this signature.
    */
   public LayoutTimePickerDialogBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout container, @NonNull CustomDialogHMS timePicker,
       @NonNull TextView acceptButton, @NonNull TextView cancelButton) {
     this.rootView = rootView;
     this.acceptButton = acceptButton;
     this.cancelButton = cancelButton;
     this.container = container;
     this.timePicker = timePicker;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.layout_time_picker_dialog, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutTimePickerDialogBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported below.
     int id;
     missingId: {
       // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
       // before any lookup.
       LinearLayout container = (LinearLayout) rootView;

       // The picker is found under id scroll_time; if it is absent, id stays at scroll_time and
       // the accept and cancel lookups are skipped.
       id = R.id.scroll_time;
       CustomDialogHMS timePicker = ViewBindings.findChildViewById(rootView, id);
       if (timePicker == null) {
         break missingId;
       }

       id = R.id.tv_accept;
       TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
       if (acceptButton == null) {
         break missingId;
       }

       id = R.id.tv_cancel;
       TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
       if (cancelButton == null) {
         break missingId;
       }

       return new LayoutTimePickerDialogBinding(container, container, timePicker, acceptButton,
           cancelButton);
     }
     // Reports the resource name of whichever id broke out of the block.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
