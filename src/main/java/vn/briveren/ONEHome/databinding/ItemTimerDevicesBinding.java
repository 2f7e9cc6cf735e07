/*
 * Binds the item_timer_devices row: the root, a nested repeat container, a card, a divider line, a
 * LinearLayout of times, a repeat-days RecyclerView, a switch and two labels. inflate builds the
 * layout and calls bind. bind resolves seven descendants by id in a fixed order and reuses the
 * root for clItem. Binding succeeds only when every id is present; otherwise a
 * NullPointerException names the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemTimerDevicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id among the descendants, so it is a different view from the root, unlike clItem.
   */
  @NonNull
  public final ConstraintLayout clRepeatContent;

  /**
   * Same instance as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CardView cvItemTimer;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout lnTimes;

  @NonNull
  public final RecyclerView rcvRepeatDays;

  @NonNull
  public final SwitchCompat swActiveTimer;

  @NonNull
  public final TextView tvNameScheduler;

  @NonNull
  public final TextView tvRelapse;

  public ItemTimerDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRepeatContent, @NonNull ConstraintLayout clItem,
      @NonNull CardView cvItemTimer, @NonNull View lineView, @NonNull LinearLayout lnTimes,
      @NonNull RecyclerView rcvRepeatDays, @NonNull SwitchCompat swActiveTimer,
      @NonNull TextView tvNameScheduler, @NonNull TextView tvRelapse) {
    this.rootView = rootView;
    this.clRepeatContent = clRepeatContent;
    this.clItem = clItem;
    this.cvItemTimer = cvItemTimer;
    this.lineView = lineView;
    this.lnTimes = lnTimes;
    this.rcvRepeatDays = rcvRepeatDays;
    this.swActiveTimer = swActiveTimer;
    this.tvNameScheduler = tvNameScheduler;
    this.tvRelapse = tvRelapse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the view parent-based layout params.
    // The optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timer_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // still holding the id whose lookup returned null.
    missingId: {
      id = R.id.cl_repeat_content;
      // Looked up before the root is cast. If this id is missing, the NullPointerException is
      // reported even when the root's type would also fail the cast.
      ConstraintLayout clRepeatContent = ViewBindings.findChildViewById(rootView, id);
      if (clRepeatContent == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root is reused here. This cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.cv_item_timer;
      CardView cvItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvItemTimer == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Typed as a plain View, so the lookup accepts any view class that carries this id.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ln_times;
      LinearLayout lnTimes = ViewBindings.findChildViewById(rootView, id);
      if (lnTimes == null) {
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

      id = R.id.tv_relapse;
      TextView tvRelapse = ViewBindings.findChildViewById(rootView, id);
      if (tvRelapse == null) {
        break missingId;
      }

      // rootView and clItem are passed the same object; every other argument has been checked for
      // null above.
      return new ItemTimerDevicesBinding((ConstraintLayout) rootView, clRepeatContent, clItem,
          cvItemTimer, lineView, lnTimes, rcvRepeatDays, swActiveTimer, tvNameScheduler, tvRelapse);
    }
    // Resolves the failing numeric id to its resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
