/*
 * Binds a ConstraintLayout that contains two image views and a text view, found under
 * ivFullScreen, iv_reload_camera and tv_empty_data. bind looks them up in that order and returns
 * the binding only if all three exist; otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing.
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

public final class LayoutPlaybackCameraEmptyDataAllDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fullScreen;

  @NonNull
  public final AppCompatImageView reloadCamera;

  @NonNull
  public final AppCompatTextView emptyData;

  public LayoutPlaybackCameraEmptyDataAllDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fullScreen, @NonNull AppCompatImageView reloadCamera,
      @NonNull AppCompatTextView emptyData) {
    this.rootView = rootView;
    this.fullScreen = fullScreen;
    this.reloadCamera = reloadCamera;
    this.emptyData = emptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackCameraEmptyDataAllDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFullScreen;
      // findChildViewById is generic, so the AppCompatImageView type is an unchecked cast: a view
      // of another type under this ID fails with ClassCastException here rather than giving null.
      AppCompatImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_reload_camera;
      AppCompatImageView reloadCamera = ViewBindings.findChildViewById(rootView, id);
      if (reloadCamera == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      AppCompatTextView emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new LayoutPlaybackCameraEmptyDataAllDayBinding((ConstraintLayout) rootView, fullScreen,
          reloadCamera, emptyData);
    }
    // id still holds the failed lookup's ID, e.g. iv_reload_camera when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
