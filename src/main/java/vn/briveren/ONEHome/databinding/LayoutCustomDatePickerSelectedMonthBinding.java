/*
 * Wraps the month header of a custom date picker: previous and next arrow images around a
 * selected-month text, inside a LinearLayoutCompat root. bind looks up the three children by ID
 * and only then casts the root. If a child is missing, it throws with that ID's resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCustomDatePickerSelectedMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPrevMonth;

  @NonNull
  public final AppCompatTextView tvSelectedMonth;

  public LayoutCustomDatePickerSelectedMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivNextMonth, @NonNull AppCompatImageView ivPrevMonth,
      @NonNull AppCompatTextView tvSelectedMonth) {
    this.rootView = rootView;
    this.ivNextMonth = ivNextMonth;
    this.ivPrevMonth = ivPrevMonth;
    this.tvSelectedMonth = tvSelectedMonth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDatePickerSelectedMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The next-month arrow is checked before the previous one, so when both are absent the
      // exception names iv_next_month.
      id = R.id.iv_next_month;
      AppCompatImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_prev_month;
      AppCompatImageView ivPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevMonth == null) {
        break missingId;
      }

      id = R.id.tv_selected_month;
      AppCompatTextView tvSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMonth == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayoutCompat.
      return new LayoutCustomDatePickerSelectedMonthBinding((LinearLayoutCompat) rootView,
          ivNextMonth, ivPrevMonth, tvSelectedMonth);
    }
    // Only reached after a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
