/*
 * Binds a view tree the caller already holds to typed references for its root, a nested
 * ConstraintLayout and a warning text view. Only bind is offered, so no layout is inflated here.
 * Both children must exist as descendants of the root, or bind throws a NullPointerException
 * naming the first absent id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemValidateWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clValidateWarning;

  @NonNull
  public final AppCompatTextView tvValidateWarning;

  public ItemValidateWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clValidateWarning, @NonNull AppCompatTextView tvValidateWarning) {
    this.rootView = rootView;
    this.clValidateWarning = clValidateWarning;
    this.tvValidateWarning = tvValidateWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValidateWarningBinding bind(@NonNull View rootView) {
    int id;
    // The container is searched before the text view, so a layout lacking both reports only
    // cl_validate_warning.
    missingId: {
      id = R.id.cl_validate_warning;
      ConstraintLayout clValidateWarning = ViewBindings.findChildViewById(rootView, id);
      if (clValidateWarning == null) {
        break missingId;
      }

      id = R.id.tv_validate_warning;
      AppCompatTextView tvValidateWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateWarning == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException even though
      // both children were found.
      return new ItemValidateWarningBinding((ConstraintLayout) rootView, clValidateWarning,
          tvValidateWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
