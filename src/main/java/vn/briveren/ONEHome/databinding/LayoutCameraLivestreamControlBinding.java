/*
 * Binds a stream control layout whose root is itself the container clLiveStreamControl, with five
 * image views found below it. bind casts the root first, then looks up each image view by id in a
 * fixed order. It throws a NullPointerException naming the first missing one.
 * LayoutCameraLiveViewNormalBinding reaches it as a nested layout through this bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCameraLivestreamControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; set from the root by cast, never by id lookup.
   */
  @NonNull
  public final ConstraintLayout clLiveStreamControl;

  @NonNull
  public final AppCompatImageView ivExtraControl;

  @NonNull
  public final AppCompatImageView ivSoundOnOff;

  @NonNull
  public final AppCompatImageView ivTakeScreenshot;

  @NonNull
  public final AppCompatImageView ivTalk;

  @NonNull
  public final AppCompatImageView ivVideoRecord;

  public LayoutCameraLivestreamControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveStreamControl, @NonNull AppCompatImageView ivExtraControl,
      @NonNull AppCompatImageView ivSoundOnOff, @NonNull AppCompatImageView ivTakeScreenshot,
      @NonNull AppCompatImageView ivTalk, @NonNull AppCompatImageView ivVideoRecord) {
    this.rootView = rootView;
    this.clLiveStreamControl = clLiveStreamControl;
    this.ivExtraControl = ivExtraControl;
    this.ivSoundOnOff = ivSoundOnOff;
    this.ivTakeScreenshot = ivTakeScreenshot;
    this.ivTalk = ivTalk;
    this.ivVideoRecord = ivVideoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraLivestreamControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup and outside the failure path, so a root that is not a
      // ConstraintLayout fails at once with ClassCastException, not with the missing-view message.
      ConstraintLayout clLiveStreamControl = (ConstraintLayout) rootView;

      // If several image views are missing, only the first in this order is named, so
      // iv_extra_control is reported ahead of the rest.
      id = R.id.iv_extra_control;
      AppCompatImageView ivExtraControl = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraControl == null) {
        break missingId;
      }

      id = R.id.iv_sound_on_off;
      AppCompatImageView ivSoundOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundOnOff == null) {
        break missingId;
      }

      id = R.id.iv_take_screenshot;
      AppCompatImageView ivTakeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      AppCompatImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.iv_video_record;
      AppCompatImageView ivVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecord == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and clLiveStreamControl.
      return new LayoutCameraLivestreamControlBinding((ConstraintLayout) rootView, clLiveStreamControl,
          ivExtraControl, ivSoundOnOff, ivTakeScreenshot, ivTalk, ivVideoRecord);
    }
    // Uses the id from the failed step, in package:type/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
