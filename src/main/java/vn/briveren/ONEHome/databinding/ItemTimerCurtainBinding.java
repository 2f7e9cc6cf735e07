/*
 * Binds the item_timer_curtain row: bind looks up ten descendant views by id and stores them with
 * the root in final fields, and inflate creates the layout and then calls bind. The lookups run in
 * a fixed order and stop at the first id that is absent. That id is reported through a
 * NullPointerException, so a layout edit that drops or renames a view fails on the first bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemTimerCurtainBinding implements ViewBinding {
  /**
   * Same object as clItem, because bind assigns both from the single root view; getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: it is the root cast to ConstraintLayout, so writes through clItem and
   * rootView reach the same view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CardView cvItemTimer;

  /**
   * A ConstraintLayout Group passes visibility changes to every view it references in the layout.
   * Hiding it can therefore hide views that are also held in other fields here.
   */
  @NonNull
  public final Group groupRepeat;

  @NonNull
  public final RecyclerView rcvRepeatDays;

  @NonNull
  public final SwitchCompat swActiveTimer;

  @NonNull
  public final TextView tvNameScheduler;

  @NonNull
  public final AppCompatTextView tvOpenLabel;

  @NonNull
  public final AppCompatTextView tvOpenPercentage;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvTimeSchedule;

  @NonNull
  public final View viewDivider;

  public ItemTimerCurtainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull CardView cvItemTimer, @NonNull Group groupRepeat,
      @NonNull RecyclerView rcvRepeatDays, @NonNull SwitchCompat swActiveTimer,
      @NonNull TextView tvNameScheduler, @NonNull AppCompatTextView tvOpenLabel,
      @NonNull AppCompatTextView tvOpenPercentage, @NonNull TextView tvRepeat,
      @NonNull AppCompatTextView tvTimeSchedule, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.cvItemTimer = cvItemTimer;
    this.groupRepeat = groupRepeat;
    this.rcvRepeatDays = rcvRepeatDays;
    this.swActiveTimer = swActiveTimer;
    this.tvNameScheduler = tvNameScheduler;
    this.tvOpenLabel = tvOpenLabel;
    this.tvOpenPercentage = tvOpenPercentage;
    this.tvRepeat = tvRepeat;
    this.tvTimeSchedule = tvTimeSchedule;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is decided separately below.
    View root = inflater.inflate(R.layout.item_timer_curtain, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerCurtainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it identifies the first missing view.
    // That makes the error message point at the exact id to restore in the layout.
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants and skips the root
      // itself. The root is therefore cast directly rather than looked up. This cast runs before
      // any search, so a root of the wrong type fails here with ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.cv_item_timer;
      CardView cvItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvItemTimer == null) {
        break missingId;
      }

      id = R.id.group_repeat;
      Group groupRepeat = ViewBindings.findChildViewById(rootView, id);
      if (groupRepeat == null) {
        break missingId;
      }

      id = R.id.rcv_repeat_days;
      RecyclerView rcvRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (rcvRepeatDays == null) {
        break missingId;
      }

      id = R.id.sw_active_timer;
      SwitchCompat swActiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (swActiveTimer == null) {
        break missingId;
      }

      id = R.id.tv_name_scheduler;
      TextView tvNameScheduler = ViewBindings.findChildViewById(rootView, id);
      if (tvNameScheduler == null) {
        break missingId;
      }

      id = R.id.tv_open_label;
      AppCompatTextView tvOpenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_percentage;
      AppCompatTextView tvOpenPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPercentage == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time_schedule;
      AppCompatTextView tvTimeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSchedule == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as a plain View, so any view class carrying this id passes the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and clItem both receive the same ConstraintLayout instance.
      return new ItemTimerCurtainBinding((ConstraintLayout) rootView, clItem, cvItemTimer,
          groupRepeat, rcvRepeatDays, swActiveTimer, tvNameScheduler, tvOpenLabel,
          tvOpenPercentage, tvRepeat, tvTimeSchedule, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
