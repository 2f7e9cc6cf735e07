/*
 * Binds a curtain preview rooted at a ConstraintLayout, with left and right RelativeLayout panels
 * and a plain View marking the centre. bind looks up center_pivot, then the two panels, then
 * reuses the root as previewContainer. This means rootView and previewContainer refer to the same
 * object. A missing child ends in a NullPointerException naming its ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCurtainPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with ID center_pivot satisfies the lookup.
   */
  @NonNull
  public final View centerPivot;

  @NonNull
  public final RelativeLayout curtainPreviewLeft;

  @NonNull
  public final RelativeLayout curtainPreviewRight;

  @NonNull
  public final ConstraintLayout previewContainer;

  public LayoutCurtainPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerPivot, @NonNull RelativeLayout curtainPreviewLeft,
      @NonNull RelativeLayout curtainPreviewRight,
      @NonNull ConstraintLayout previewContainer) {
    this.rootView = rootView;
    this.centerPivot = centerPivot;
    this.curtainPreviewLeft = curtainPreviewLeft;
    this.curtainPreviewRight = curtainPreviewRight;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainPreviewBinding bind(@NonNull View rootView) {
    // Tracks the ID being sought so the error path can name the absent view.
    int id;
    missingId: {
      id = R.id.center_pivot;
      View centerPivot = ViewBindings.findChildViewById(rootView, id);
      if (centerPivot == null) {
        break missingId;
      }

      id = R.id.curtain_preview_left;
      RelativeLayout curtainPreviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (curtainPreviewLeft == null) {
        break missingId;
      }

      id = R.id.curtain_preview_right;
      RelativeLayout curtainPreviewRight = ViewBindings.findChildViewById(rootView, id);
      if (curtainPreviewRight == null) {
        break missingId;
      }

      // This cast runs before the constructor's own cast of the same root. Both throw
      // ClassCastException for a root that is not a ConstraintLayout, and both run only after all
      // three children have been found.
      ConstraintLayout previewContainer = (ConstraintLayout) rootView;

      return new LayoutCurtainPreviewBinding((ConstraintLayout) rootView, centerPivot,
          curtainPreviewLeft, curtainPreviewRight, previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
