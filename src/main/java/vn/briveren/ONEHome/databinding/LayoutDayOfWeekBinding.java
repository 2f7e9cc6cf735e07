/*
 * Binds a layout whose root is a LinearLayout and which exposes no child views, so bind only
 * checks the argument and casts it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDayOfWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutDayOfWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayOfWeekBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView; a non-null root that is not a LinearLayout fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDayOfWeekBinding((LinearLayout) rootView);
  }
}
