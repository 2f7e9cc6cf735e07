/*
 * Holds typed, final references to the views of an already inflated control layout: a card, four
 * image views, a tooltip text view, and the root under two names. Only bind is offered, so a
 * caller or another binding inflates the view first; LayoutCameraLiveViewFullscreenBinding binds
 * it this way as a nested layout. bind checks the required children in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCameraLiveViewFsControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivSoundOnOff;

  @NonNull
  public final AppCompatImageView ivTakeScreenshot;

  @NonNull
  public final AppCompatImageView ivTalk;

  @NonNull
  public final AppCompatImageView ivVideoRecord;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvTooltipFullscreen;

  public LayoutCameraLiveViewFsControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivSoundOnOff,
      @NonNull AppCompatImageView ivTakeScreenshot, @NonNull AppCompatImageView ivTalk,
      @NonNull AppCompatImageView ivVideoRecord, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tvTooltipFullscreen) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSoundOnOff = ivSoundOnOff;
    this.ivTakeScreenshot = ivTakeScreenshot;
    this.ivTalk = ivTalk;
    this.ivVideoRecord = ivVideoRecord;
    this.mainLayout = mainLayout;
    this.tvTooltipFullscreen = tvTooltipFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a root that is a ConstraintLayout; otherwise the cast for mainLayout throws
   * ClassCastException once the first five lookups have passed.
   */
  @NonNull
  public static LayoutCameraLiveViewFsControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With several views missing, only the earliest in this order is reported, so card_view is
      // named ahead of the image views.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // Has no failure branch; a wrong root type surfaces as ClassCastException rather than as the
      // missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_tooltip_fullscreen;
      AppCompatTextView tvTooltipFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipFullscreen == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as mainLayout.
      return new LayoutCameraLiveViewFsControlBinding((ConstraintLayout) rootView, cardView,
          ivSoundOnOff, ivTakeScreenshot, ivTalk, ivVideoRecord, mainLayout, tvTooltipFullscreen);
    }
    // Builds the message from the id left by the failed step, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
