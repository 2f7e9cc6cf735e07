/*
 * Binds a ConstraintLayout that contains two ConstraintLayout Group helpers, two image views and
 * three text views. bind looks them up by ID in declaration order and builds the binding only when
 * all seven are present. The first one absent ends the search with a NullPointerException naming
 * its resource.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutPlaybackOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that sets visibility and elevation on the views it
   * references, so changing it acts on those views rather than on a container.
   */
  @NonNull
  public final Group groupActionLiveView;

  @NonNull
  public final Group groupRecording;

  @NonNull
  public final AppCompatImageView fullScreen;

  @NonNull
  public final AppCompatImageView play;

  /**
   * Bound as an AppCompatTextView even though its ID is ivSpeed; a view of another type under that
   * ID makes the lookup throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView speed;

  /**
   * Likewise a text view, under the ID ivStopRecord.
   */
  @NonNull
  public final AppCompatTextView stopRecord;

  @NonNull
  public final AppCompatTextView timeRecord;

  public LayoutPlaybackOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupActionLiveView, @NonNull Group groupRecording,
      @NonNull AppCompatImageView fullScreen, @NonNull AppCompatImageView play,
      @NonNull AppCompatTextView speed, @NonNull AppCompatTextView stopRecord,
      @NonNull AppCompatTextView timeRecord) {
    this.rootView = rootView;
    this.groupActionLiveView = groupActionLiveView;
    this.groupRecording = groupRecording;
    this.fullScreen = fullScreen;
    this.play = play;
    this.speed = speed;
    this.stopRecord = stopRecord;
    this.timeRecord = timeRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupActionLiveView;
      Group groupActionLiveView = ViewBindings.findChildViewById(rootView, id);
      if (groupActionLiveView == null) {
        break missingId;
      }

      id = R.id.groupRecording;
      Group groupRecording = ViewBindings.findChildViewById(rootView, id);
      if (groupRecording == null) {
        break missingId;
      }

      // The lookup is scoped to this rootView, so it finds the ivFullScreen inside this layout
      // even though another binding uses the same ID name.
      id = R.id.ivFullScreen;
      AppCompatImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      AppCompatTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.ivStopRecord;
      AppCompatTextView stopRecord = ViewBindings.findChildViewById(rootView, id);
      if (stopRecord == null) {
        break missingId;
      }

      id = R.id.tvTimeRecord;
      AppCompatTextView timeRecord = ViewBindings.findChildViewById(rootView, id);
      if (timeRecord == null) {
        break missingId;
      }

      return new LayoutPlaybackOverlayBinding((ConstraintLayout) rootView, groupActionLiveView,
          groupRecording, fullScreen, play, speed, stopRecord, timeRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id holding the missing view's ID, e.g. groupRecording when
    // groupActionLiveView was found but the second Group was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
