/*
 * Wraps a ConstraintLayout root together with two image views and a text view found beneath it.
 * bind resolves the three children from a view that is already inflated and stops at the first
 * missing one, throwing with its resource name. This class has no inflate method, so other code
 * must inflate the layout first.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutLiveViewSleepModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fullScreenIcon;

  @NonNull
  public final AppCompatImageView sleepModeIcon;

  @NonNull
  public final AppCompatTextView sleepModeText;

  /**
   * References are stored unchecked and never reassigned.
   */
  public LayoutLiveViewSleepModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fullScreenIcon, @NonNull AppCompatImageView sleepModeIcon,
      @NonNull AppCompatTextView sleepModeText) {
    this.rootView = rootView;
    this.fullScreenIcon = fullScreenIcon;
    this.sleepModeIcon = sleepModeIcon;
    this.sleepModeText = sleepModeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveViewSleepModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is checked first, so if several children are missing, the error names this one
      // ahead of the others.
      id = R.id.ivFullScreen;
      AppCompatImageView fullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_sleep_mode_on;
      AppCompatImageView sleepModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepModeIcon == null) {
        break missingId;
      }

      id = R.id.tv_sleep_mode_on;
      AppCompatTextView sleepModeText = ViewBindings.findChildViewById(rootView, id);
      if (sleepModeText == null) {
        break missingId;
      }

      return new LayoutLiveViewSleepModeBinding((ConstraintLayout) rootView, fullScreenIcon,
          sleepModeIcon, sleepModeText);
    }
    // Reached only through a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
