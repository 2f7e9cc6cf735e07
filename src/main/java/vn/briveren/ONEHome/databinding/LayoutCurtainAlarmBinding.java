/*
 * Binds a CardView that shows an alarm count in a text view; the card root is exposed both as
 * rootView and as cardView, which are the same object.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCurtainAlarmBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView totalAlarm;

  public LayoutCurtainAlarmBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView totalAlarm) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.totalAlarm = totalAlarm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if tv_total_alarm is also missing.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_total_alarm;
      AppCompatTextView totalAlarm = ViewBindings.findChildViewById(rootView, id);
      if (totalAlarm == null) {
        break missingId;
      }

      return new LayoutCurtainAlarmBinding((CardView) rootView, cardView, totalAlarm);
    }
    // Only tv_total_alarm can be missing, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
