/*
 * Gives typed access to the views of R.layout.fragment_time_condition_auto_manager, whose root is
 * a LinearLayout. inflate creates the view tree and passes the root to bind. bind resolves each
 * child id in a fixed order, throws on the first required view that is not found, and otherwise
 * hands every reference to the constructor. Only ivMinus, tvTimeFromLabel and tvTimeToLabel may be
 * null; every other field holds a found view. The binding keeps no state beyond these final
 * references, so a rebuilt tree must be bound again.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentTimeConditionAutoManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CardView cardView6;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * May be null: bind does not require iv_minus, so check before touching it.
   */
  @Nullable
  public final AppCompatImageView ivMinus;

  @NonNull
  public final TextView promptRepeatView;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioButton rbTimePeriod;

  @NonNull
  public final LinearLayout repeatView;

  @NonNull
  public final RecyclerView rvRepeatDays;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeTvFrom;

  @NonNull
  public final TextView timeTvTo;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvRepeat;

  /**
   * The two time labels are optional, unlike timeTvFrom and timeTvTo, which bind requires.
   */
  @Nullable
  public final TextView tvTimeFromLabel;

  @Nullable
  public final TextView tvTimeToLabel;

  public FragmentTimeConditionAutoManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull CardView cardView6,
      @NonNull View divider, @Nullable AppCompatImageView ivMinus,
      @NonNull TextView promptRepeatView, @NonNull RadioButton rbSpecial,
      @NonNull RadioButton rbTimePeriod, @NonNull LinearLayout repeatView,
      @NonNull RecyclerView rvRepeatDays, @NonNull TextView timeTv, @NonNull TextView timeTvFrom,
      @NonNull TextView timeTvTo, @NonNull CustomToolbar toolbar, @NonNull TextView tvRepeat,
      @Nullable TextView tvTimeFromLabel, @Nullable TextView tvTimeToLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cardView6 = cardView6;
    this.divider = divider;
    this.ivMinus = ivMinus;
    this.promptRepeatView = promptRepeatView;
    this.rbSpecial = rbSpecial;
    this.rbTimePeriod = rbTimePeriod;
    this.repeatView = repeatView;
    this.rvRepeatDays = rvRepeatDays;
    this.timeTv = timeTv;
    this.timeTvFrom = timeTvFrom;
    this.timeTvTo = timeTvTo;
    this.toolbar = toolbar;
    this.tvRepeat = tvRepeat;
    this.tvTimeFromLabel = tvTimeFromLabel;
    this.tvTimeToLabel = tvTimeToLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutParams from the root element are not
   * applied.
   */
  @NonNull
  public static FragmentTimeConditionAutoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeConditionAutoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only supplies LayoutParams and the
    // root is added by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_time_condition_auto_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeConditionAutoManagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // A null result for any required view breaks out of this block, leaving id set to that view's
    // id for the error message. The optional lookups for iv_minus and the two labels overwrite id
    // but never break.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Not checked: iv_minus is optional, so null is passed through to the constructor.
      id = R.id.iv_minus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.prompt_repeat_view;
      TextView promptRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (promptRepeatView == null) {
        break missingId;
      }

      id = R.id.rb_special;
      RadioButton rbSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.rb_time_period;
      RadioButton rbTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rbTimePeriod == null) {
        break missingId;
      }

      id = R.id.repeat_view;
      LinearLayout repeatView = ViewBindings.findChildViewById(rootView, id);
      if (repeatView == null) {
        break missingId;
      }

      id = R.id.rv_repeat_days;
      // rvRepeatDays is bound only here; its adapter and layout manager must be set by the code
      // that uses the binding.
      RecyclerView rvRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (rvRepeatDays == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv_from;
      TextView timeTvFrom = ViewBindings.findChildViewById(rootView, id);
      if (timeTvFrom == null) {
        break missingId;
      }

      id = R.id.time_tv_to;
      TextView timeTvTo = ViewBindings.findChildViewById(rootView, id);
      if (timeTvTo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time_from_label;
      TextView tvTimeFromLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_time_to_label;
      TextView tvTimeToLabel = ViewBindings.findChildViewById(rootView, id);

      // Casts the root to LinearLayout, so a layout with a different root type throws
      // ClassCastException even when all required children exist.
      return new FragmentTimeConditionAutoManagerBinding((LinearLayout) rootView, btnCancel,
          btnDelete, cardView6, divider, ivMinus, promptRepeatView, rbSpecial, rbTimePeriod,
          repeatView, rvRepeatDays, timeTv, timeTvFrom, timeTvTo, toolbar, tvRepeat,
          tvTimeFromLabel, tvTimeToLabel);
    }
    // Example: if rb_time_period is missing, the checks for btn_cancel through rb_special have
    // passed, id equals R.id.rb_time_period, and the message ends with a name of the form
    // package:id/rb_time_period. Later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
