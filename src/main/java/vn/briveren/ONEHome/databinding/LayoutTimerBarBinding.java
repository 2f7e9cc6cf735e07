/*
 * Binds the children of a CardView root: clock and stopwatch images plus alarm and countdown
 * layouts. Only bind exists, so the caller must supply a view that is already inflated. bind looks
 * up the four children by id in order and either builds the binding or throws naming the first
 * missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

@SuppressWarnings("all")
public final class LayoutTimerBarBinding implements ViewBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final LinearLayoutCompat alarmLayout;

   @NonNull
   public final LinearLayoutCompat countdownLayout;

   @NonNull
   public final AppCompatImageView ivClock;

   @NonNull
   public final AppCompatImageView ivStopWatch;

   /**
    * The parameters take the two images before the two layouts, unlike the field order, and bind
    * passes them in its lookup order.
    */
   public LayoutTimerBarBinding(@NonNull CardView rootView,
       @NonNull AppCompatImageView ivClock, @NonNull AppCompatImageView ivStopWatch,
       @NonNull LinearLayoutCompat alarmLayout, @NonNull LinearLayoutCompat countdownLayout) {
     this.rootView = rootView;
     this.alarmLayout = alarmLayout;
     this.countdownLayout = countdownLayout;
     this.ivClock = ivClock;
     this.ivStopWatch = ivStopWatch;
   }

   @Override
   @NonNull
   public CardView getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutTimerBarBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported below.
     int id;
     // Leaving this block by break keeps id at the failed lookup; e.g. if iv_clock and
     // iv_stop_watch are present but ll_alarm is absent, the message names ll_alarm and
     // ll_countdown is never checked.
     missingId: {
       id = R.id.iv_clock;
       AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
       if (ivClock == null) {
         break missingId;
       }

       id = R.id.iv_stop_watch;
       AppCompatImageView ivStopWatch = ViewBindings.findChildViewById(rootView, id);
       if (ivStopWatch == null) {
         break missingId;
       }

       id = R.id.ll_alarm;
       LinearLayoutCompat alarmLayout = ViewBindings.findChildViewById(rootView, id);
       if (alarmLayout == null) {
         break missingId;
       }

       id = R.id.ll_countdown;
       LinearLayoutCompat countdownLayout = ViewBindings.findChildViewById(rootView, id);
       if (countdownLayout == null) {
         break missingId;
       }

       // Reached only when all four lookups return views; the root must be a CardView or this cast
       // throws.
       return new LayoutTimerBarBinding((CardView) rootView, ivClock, ivStopWatch, alarmLayout,
           countdownLayout);
     }
     // The numeric id is turned into its resource name for the exception text.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
