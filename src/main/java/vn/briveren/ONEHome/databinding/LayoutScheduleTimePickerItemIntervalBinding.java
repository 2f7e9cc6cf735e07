/*
 * Binds layout_schedule_time_picker_item_interval, a LinearLayoutCompat root with add and remove
 * images and start and end time text views. inflate inflates without attaching, adds the view to
 * the parent on request, and passes the root to bind. bind resolves the four children by id in
 * order and either returns the binding or throws with the name of the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

@SuppressWarnings("all")
public final class LayoutScheduleTimePickerItemIntervalBinding implements ViewBinding {
   @NonNull
   public final LinearLayoutCompat rootView;

   @NonNull
   public final AppCompatImageView ivAdd;

   @NonNull
   public final AppCompatImageView ivRemove;

   @NonNull
   public final AppCompatTextView tvTimeEnd;

   @NonNull
   public final AppCompatTextView tvTimeStart;

   public LayoutScheduleTimePickerItemIntervalBinding(@NonNull LinearLayoutCompat rootView,
       @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivRemove,
       @NonNull AppCompatTextView tvTimeEnd, @NonNull AppCompatTextView tvTimeStart) {
     this.rootView = rootView;
     this.ivAdd = ivAdd;
     this.ivRemove = ivRemove;
     this.tvTimeEnd = tvTimeEnd;
     this.tvTimeStart = tvTimeStart;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutScheduleTimePickerItemIntervalBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the returned view is the layout's own root, which bind needs; the
     // parent still supplies layout params.
     View root = inflater.inflate(R.layout.layout_schedule_time_picker_item_interval, parent, false);
     // A true value requires a non-null parent, since addView is called on it directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutScheduleTimePickerItemIntervalBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported below.
     int id;
     // A null lookup breaks out with id left at that lookup; e.g. if iv_add resolves but iv_remove
     // does not, the exception names iv_remove and the two time views are never looked up.
     missingId: {
       id = R.id.iv_add;
       AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
       if (ivAdd == null) {
         break missingId;
       }

       id = R.id.iv_remove;
       AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
       if (ivRemove == null) {
         break missingId;
       }

       id = R.id.tv_time_end;
       AppCompatTextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
       if (tvTimeEnd == null) {
         break missingId;
       }

       id = R.id.tv_time_start;
       AppCompatTextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
       if (tvTimeStart == null) {
         break missingId;
       }

       // The constructor takes tvTimeEnd before tvTimeStart, matching the lookup order; the root
       // must be a LinearLayoutCompat or this cast throws.
       return new LayoutScheduleTimePickerItemIntervalBinding((LinearLayoutCompat) rootView, ivAdd,
           ivRemove, tvTimeEnd, tvTimeStart);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
