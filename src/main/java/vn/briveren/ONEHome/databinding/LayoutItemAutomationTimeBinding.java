/*
 * Binds a list-item layout whose root is a CardView holding two image views and two text views.
 * inflate builds the tree from layout_item_automation_time and passes it to bind. bind finds the
 * four children by id in order and constructs the holder only if all four are present.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutItemAutomationTimeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDay;

  public LayoutItemAutomationTimeBinding(@NonNull CardView rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivNext, @NonNull TextView tvTime, @NonNull TextView tvTimeDay) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivNext = ivNext;
    this.tvTime = tvTime;
    this.tvTimeDay = tvTimeDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAutomationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the card itself. Attaching
    // through inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_item_automation_time, parent, false);
    if (attachToParent) {
      // Adds the card as the last child of parent. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAutomationTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is iv_clock, iv_next, tv_time, tv_time_day. If iv_next and tv_time are
      // both absent, the exception names iv_next.
      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type.
      return new LayoutItemAutomationTimeBinding((CardView) rootView, ivClock, ivNext, tvTime,
          tvTimeDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
