/*
 * Holds public, non-final references to a LinearLayoutCompat root, two inner LinearLayoutCompats
 * and eight AppCompatTextViews. Nothing in this class assigns these fields; they are open to
 * direct assignment, and getRoot returns rootView as it stands at call time.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class LayoutScheduleTimePickerBinding implements ViewBinding {
   @NonNull
   public LinearLayoutCompat rootView;

   @NonNull
   public LinearLayoutCompat repeatView;

   @NonNull
   public LinearLayoutCompat startEnd;

   @NonNull
   public AppCompatTextView end;

   @NonNull
   public AppCompatTextView repeat;

   @NonNull
   public AppCompatTextView repeatTextView;

   @NonNull
   public AppCompatTextView save;

   @NonNull
   public AppCompatTextView start;

   @NonNull
   public AppCompatTextView time;

   @NonNull
   public AppCompatTextView firstLabel;

   @NonNull
   public AppCompatTextView secondLabel;

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
     return rootView;
   }
}
