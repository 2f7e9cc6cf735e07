/*
 * Binds a ConstraintLayout root to eight children it must contain: three TextView and five plain
 * View instances. bind finds them in field order by their snake_case resource ids, so
 * tv_success_first fills tvSuccessFirst and so on, and it aborts at the first absent one with an
 * error that names it. When all eight are present it casts the root and builds a holder whose
 * fields are final and whose getRoot returns that root.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutAddIrStepByStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSuccessFirst;

  @NonNull
  public final TextView tvSuccessSecond;

  @NonNull
  public final TextView tvSuccessThird;

  @NonNull
  public final View vProgressLine;

  @NonNull
  public final View vProgressLineSecond;

  @NonNull
  public final View vSuccessFirst;

  @NonNull
  public final View vSuccessSecond;

  @NonNull
  public final View vSuccessThird;

  /**
   * Parameters are positional and share types, five View and three TextView, so exchanging two
   * same-typed arguments compiles without complaint and binds the wrong view to a field.
   */
  public LayoutAddIrStepByStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSuccessFirst, @NonNull TextView tvSuccessSecond,
      @NonNull TextView tvSuccessThird, @NonNull View vProgressLine,
      @NonNull View vProgressLineSecond, @NonNull View vSuccessFirst, @NonNull View vSuccessSecond,
      @NonNull View vSuccessThird) {
    this.rootView = rootView;
    this.tvSuccessFirst = tvSuccessFirst;
    this.tvSuccessSecond = tvSuccessSecond;
    this.tvSuccessThird = tvSuccessThird;
    this.vProgressLine = vProgressLine;
    this.vProgressLineSecond = vProgressLineSecond;
    this.vSuccessFirst = vSuccessFirst;
    this.vSuccessSecond = vSuccessSecond;
    this.vSuccessThird = vSuccessThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddIrStepByStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every check before the first failure has already succeeded, so for a layout lacking
    // v_progress_line the three text lookups pass, id is left at R.id.v_progress_line, and that
    // name is what the error reports.
    missingId: {
      id = R.id.tv_success_first;
      TextView tvSuccessFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessFirst == null) {
        break missingId;
      }

      id = R.id.tv_success_second;
      TextView tvSuccessSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSecond == null) {
        break missingId;
      }

      id = R.id.tv_success_third;
      TextView tvSuccessThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessThird == null) {
        break missingId;
      }

      id = R.id.v_progress_line;
      View vProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (vProgressLine == null) {
        break missingId;
      }

      id = R.id.v_progress_line_second;
      View vProgressLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (vProgressLineSecond == null) {
        break missingId;
      }

      id = R.id.v_success_first;
      View vSuccessFirst = ViewBindings.findChildViewById(rootView, id);
      if (vSuccessFirst == null) {
        break missingId;
      }

      id = R.id.v_success_second;
      View vSuccessSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSuccessSecond == null) {
        break missingId;
      }

      id = R.id.v_success_third;
      View vSuccessThird = ViewBindings.findChildViewById(rootView, id);
      if (vSuccessThird == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root's type is not checked
      // until this cast, so a root of another class fails now with ClassCastException.
      return new LayoutAddIrStepByStepBinding((ConstraintLayout) rootView, tvSuccessFirst,
          tvSuccessSecond, tvSuccessThird, vProgressLine, vProgressLineSecond, vSuccessFirst,
          vSuccessSecond, vSuccessThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
