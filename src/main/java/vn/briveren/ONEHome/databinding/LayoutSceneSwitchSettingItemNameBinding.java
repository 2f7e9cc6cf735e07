/*
 * Binds the contents of a CardView root to typed references for a group, two images, an inner
 * ConstraintLayout, three text views and a divider. Only bind is provided, so callers must supply
 * a view that is already inflated. bind looks up the eight children by id in a fixed order and
 * stops at the first one that is absent. It then either returns the populated binding or throws
 * with that child's resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

@SuppressWarnings("all")
public final class LayoutSceneSwitchSettingItemNameBinding implements ViewBinding {
   @NonNull
   public final CardView rootView;

   @NonNull
   public final Group group;

   @NonNull
   public final AppCompatImageView ivBattery;

   @NonNull
   public final AppCompatImageView ivSeeMore;

   /**
    * This is the inner ConstraintLayout found under id root_view, which is distinct from the
    * CardView held in rootView.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatTextView tvBatteryTitle;

   @NonNull
   public final AppCompatTextView tvName;

   @NonNull
   public final AppCompatTextView tvNameTitle;

   @NonNull
   public final View viewDivider;

   public LayoutSceneSwitchSettingItemNameBinding(@NonNull CardView rootView,
       @NonNull Group group, @NonNull AppCompatImageView ivBattery,
       @NonNull AppCompatImageView ivSeeMore, @NonNull ConstraintLayout rootLayout,
       @NonNull AppCompatTextView tvBatteryTitle, @NonNull AppCompatTextView tvName,
       @NonNull AppCompatTextView tvNameTitle, @NonNull View viewDivider) {
     this.rootView = rootView;
     this.group = group;
     this.ivBattery = ivBattery;
     this.ivSeeMore = ivSeeMore;
     this.rootLayout = rootLayout;
     this.tvBatteryTitle = tvBatteryTitle;
     this.tvName = tvName;
     this.tvNameTitle = tvNameTitle;
     this.viewDivider = viewDivider;
   }

   @Override
   @NonNull
   public CardView getRoot() {
     return rootView;
   }

   /**
    * rootView must be a CardView that contains every listed id; the cast happens only after all
    * lookups succeed.
    */
   @NonNull
   public static LayoutSceneSwitchSettingItemNameBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing id is reported below.
     int id;
     // Each break leaves this block with id holding the failed lookup's id; e.g. if group_battery,
     // iv_battery and iv_see_more resolve but root_view does not, the message names root_view and
     // the later ids are never checked.
     missingId: {
       id = R.id.group_battery;
       Group group = ViewBindings.findChildViewById(rootView, id);
       if (group == null) {
         break missingId;
       }

       id = R.id.iv_battery;
       AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
       if (ivBattery == null) {
         break missingId;
       }

       id = R.id.iv_see_more;
       AppCompatImageView ivSeeMore = ViewBindings.findChildViewById(rootView, id);
       if (ivSeeMore == null) {
         break missingId;
       }

       // Although its id is root_view, it is looked up as a child and stored as rootLayout, not as
       // the binding's root.
       id = R.id.root_view;
       ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
       if (rootLayout == null) {
         break missingId;
       }

       id = R.id.tv_battery_title;
       AppCompatTextView tvBatteryTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvBatteryTitle == null) {
         break missingId;
       }

       id = R.id.tv_name;
       AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tv_name_title;
       AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvNameTitle == null) {
         break missingId;
       }

       id = R.id.view_divider;
       View viewDivider = ViewBindings.findChildViewById(rootView, id);
       if (viewDivider == null) {
         break missingId;
       }

       return new LayoutSceneSwitchSettingItemNameBinding((CardView) rootView, group, ivBattery,
           ivSeeMore, rootLayout, tvBatteryTitle, tvName, tvNameTitle, viewDivider);
     }
     // getResourceName converts the numeric id from the failed step into a readable resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
