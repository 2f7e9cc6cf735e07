/*
 * Collects the views of a timer section: a time card, time and turn-on labels, a repeat prompt and
 * label, a RecyclerView of repeat days and a divider. bind takes an inflated ConstraintLayout root
 * and fetches the eight children by ID in declaration order. It returns the holder only if none is
 * null. Otherwise the first absent ID is turned into its resource name and thrown as a
 * NullPointerException.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCurtainTimerDetailTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final AppCompatTextView promptRepeatView;

  /**
   * This class sets no adapter or layout manager on the list; callers supply those.
   */
  @NonNull
  public final RecyclerView rvRepeatDays;

  @NonNull
  public final AppCompatTextView tvRepeat;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView labels around it, so only TextView
   * methods are available through this field.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeOn;

  @NonNull
  public final AppCompatTextView tvTurnOn;

  @NonNull
  public final View viewDivider;

  public LayoutCurtainTimerDetailTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTime, @NonNull AppCompatTextView promptRepeatView,
      @NonNull RecyclerView rvRepeatDays, @NonNull AppCompatTextView tvRepeat,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvTimeOn,
      @NonNull AppCompatTextView tvTurnOn, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvTime = cvTime;
    this.promptRepeatView = promptRepeatView;
    this.rvRepeatDays = rvRepeatDays;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
    this.tvTimeOn = tvTimeOn;
    this.tvTurnOn = tvTurnOn;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainTimerDetailTimerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the exception. For example, a layout that lacks only view_divider
    // passes seven checks and reports view_divider.
    missingId: {
      id = R.id.cv_time;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.prompt_repeat_view;
      AppCompatTextView promptRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (promptRepeatView == null) {
        break missingId;
      }

      id = R.id.rv_repeat_days;
      RecyclerView rvRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (rvRepeatDays == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_on;
      AppCompatTextView tvTimeOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOn == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      AppCompatTextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      // Searched only beneath this root, so a view with the same view_divider ID in another layout
      // does not match here.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutCurtainTimerDetailTimerBinding((ConstraintLayout) rootView, cvTime,
          promptRepeatView, rvRepeatDays, tvRepeat, tvTime, tvTimeOn, tvTurnOn, viewDivider);
    }
    // The message joins a fixed prefix with the resolved name, such as the prefix followed by a
    // name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
