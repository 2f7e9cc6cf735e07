/*
 * Binds the views of the bottom_sheet_rotate_curtain_motor_direction layout to four typed child
 * fields plus the ConstraintLayout root. inflate builds the tree and passes the root to bind,
 * which looks up each ID in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetRotateCurtainMotorDirectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Bound from R.id.text_view_mode_light as a plain TextView, while the other text fields are
   * AppCompatTextView.
   */
  @NonNull
  public final TextView textViewModeLight;

  @NonNull
  public final AppCompatTextView tvClockwise;

  @NonNull
  public final AppCompatTextView tvCounterClockwise;

  public BottomSheetRotateCurtainMotorDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull TextView textViewModeLight,
      @NonNull AppCompatTextView tvClockwise, @NonNull AppCompatTextView tvCounterClockwise) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.textViewModeLight = textViewModeLight;
    this.tvClockwise = tvClockwise;
    this.tvCounterClockwise = tvCounterClockwise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false, then adds the root to parent only when attachToParent is true.
   * parent must be non-null in that case.
   */
  @NonNull
  public static BottomSheetRotateCurtainMotorDirectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_rotate_curtain_motor_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRotateCurtainMotorDirectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the missing ID. Example: if
    // tv_clockwise is absent, ic_close and text_view_mode_light are found, and the exception
    // reports tv_clockwise.
    missingId: {
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.text_view_mode_light;
      TextView textViewModeLight = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeLight == null) {
        break missingId;
      }

      id = R.id.tv_clockwise;
      AppCompatTextView tvClockwise = ViewBindings.findChildViewById(rootView, id);
      if (tvClockwise == null) {
        break missingId;
      }

      id = R.id.tv_counter_clockwise;
      AppCompatTextView tvCounterClockwise = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterClockwise == null) {
        break missingId;
      }

      return new BottomSheetRotateCurtainMotorDirectionBinding((ConstraintLayout) rootView, icClose,
          textViewModeLight, tvClockwise, tvCounterClockwise);
    }
    // Only reached after a failed lookup. The int ID is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
