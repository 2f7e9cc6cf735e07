/*
 * Binds a curtain progress bar rooted at a ConstraintLayout. It has three image views for the left
 * and right progress pieces and the rail, plus three plain Views named start, centre and end. bind
 * finds the images, takes the root itself as progressContainer, then finds the three Views, and
 * builds the binding only when all six children exist. rootView and progressContainer hold the
 * same object. The first missing ID stops the process with a NullPointerException naming it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCurtainProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView curtainProgressLeft;

  @NonNull
  public final AppCompatImageView curtainProgressRight;

  @NonNull
  public final AppCompatImageView curtainRail;

  @NonNull
  public final ConstraintLayout progressContainer;

  /**
   * Plain View references, so any view class carrying these IDs satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  public LayoutCurtainProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView curtainProgressLeft,
      @NonNull AppCompatImageView curtainProgressRight, @NonNull AppCompatImageView curtainRail,
      @NonNull ConstraintLayout progressContainer, @NonNull View viewCenter, @NonNull View viewEnd,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.curtainProgressLeft = curtainProgressLeft;
    this.curtainProgressRight = curtainProgressRight;
    this.curtainRail = curtainRail;
    this.progressContainer = progressContainer;
    this.viewCenter = viewCenter;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainProgressBarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the message after the labeled block names the first ID that
    // returned null.
    int id;
    missingId: {
      id = R.id.iv_curtain_progress_left;
      AppCompatImageView curtainProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (curtainProgressLeft == null) {
        break missingId;
      }

      id = R.id.iv_curtain_progress_right;
      AppCompatImageView curtainProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (curtainProgressRight == null) {
        break missingId;
      }

      id = R.id.iv_curtain_rail;
      AppCompatImageView curtainRail = ViewBindings.findChildViewById(rootView, id);
      if (curtainRail == null) {
        break missingId;
      }

      // Cast between the image and View lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here even if view_center, view_end or view_start is missing, but a
      // missing image view is reported first.
      ConstraintLayout progressContainer = (ConstraintLayout) rootView;

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new LayoutCurtainProgressBarBinding((ConstraintLayout) rootView, curtainProgressLeft,
          curtainProgressRight, curtainRail, progressContainer, viewCenter, viewEnd, viewStart);
    }
    // Example: with view_end absent, id holds R.id.view_end when the lookup returns null, so the
    // message names view_end and view_start is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
