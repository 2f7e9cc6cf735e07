/*
 * Binds a ConstraintLayout with five image views looked up by ID, and also exposes the root a
 * second time as controlLayout. bind resolves the five children in order and stops at the first
 * missing one. It then passes the cast root both as rootView and as controlLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutPlaybackControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final AppCompatImageView soundOnOff;

  @NonNull
  public final AppCompatImageView takeScreenshot;

  @NonNull
  public final AppCompatImageView videoDelete;

  @NonNull
  public final AppCompatImageView videoDownload;

  @NonNull
  public final AppCompatImageView videoRecord;

  /**
   * Parameter order differs from field order: controlLayout comes last here though it is declared
   * second, so positional arguments must follow this signature.
   */
  public LayoutPlaybackControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView soundOnOff, @NonNull AppCompatImageView takeScreenshot,
      @NonNull AppCompatImageView videoDelete, @NonNull AppCompatImageView videoDownload,
      @NonNull AppCompatImageView videoRecord, @NonNull ConstraintLayout controlLayout) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.soundOnOff = soundOnOff;
    this.takeScreenshot = takeScreenshot;
    this.videoDelete = videoDelete;
    this.videoDownload = videoDownload;
    this.videoRecord = videoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackControlBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the error path can report which view was absent.
    int id;
    missingId: {
      id = R.id.iv_sound_on_off;
      AppCompatImageView soundOnOff = ViewBindings.findChildViewById(rootView, id);
      if (soundOnOff == null) {
        break missingId;
      }

      id = R.id.iv_take_screenshot;
      AppCompatImageView takeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (takeScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      AppCompatImageView videoDelete = ViewBindings.findChildViewById(rootView, id);
      if (videoDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_download;
      AppCompatImageView videoDownload = ViewBindings.findChildViewById(rootView, id);
      if (videoDownload == null) {
        break missingId;
      }

      id = R.id.iv_video_record;
      AppCompatImageView videoRecord = ViewBindings.findChildViewById(rootView, id);
      if (videoRecord == null) {
        break missingId;
      }

      // The root view is itself the control layout
      ConstraintLayout controlLayout = (ConstraintLayout) rootView;

      // The same cast root fills both rootView and controlLayout; a root that is not a
      // ConstraintLayout has already thrown ClassCastException at the cast above.
      return new LayoutPlaybackControlBinding((ConstraintLayout) rootView, soundOnOff,
          takeScreenshot, videoDelete, videoDownload, videoRecord, controlLayout);
    }
    // Only a null from one of the five image lookups leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
