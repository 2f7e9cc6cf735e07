/*
 * Binds a ConstraintLayout holding two FrameLayouts, two image views, a LinearLayout, a
 * PullToRefreshRecyclerView, a VideoTimeBarForCameraSJ, a text view and an included
 * layout_playback_control. bind resolves these nine children in declaration order. The include is
 * turned into a nested LayoutPlaybackControlBinding as soon as it is found, so its own checks run
 * before ll_storage and the later views are searched. Any missing child stops the search with a
 * NullPointerException naming its resource.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView;
import vn.briveren.ONEHome.utils.view.scalebar.VideoTimeBarForCameraSJ;

public final class LayoutPlaybackControlNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCloud;

  @NonNull
  public final FrameLayout flSdcard;

  @NonNull
  public final AppCompatImageView ivCloud;

  @NonNull
  public final AppCompatImageView ivSdCard;

  /**
   * Nested binding for the include; its fields, controlLayout among them, come from
   * LayoutPlaybackControlBinding.bind run on the included view.
   */
  @NonNull
  public final LayoutPlaybackControlBinding playbackControl;

  @NonNull
  public final LinearLayout storage;

  @NonNull
  public final PullToRefreshRecyclerView eventList;

  @NonNull
  public final VideoTimeBarForCameraSJ timeBar;

  @NonNull
  public final AppCompatTextView selectTime;

  /**
   * Takes views that bind has already resolved; nothing here checks them, so views from another
   * layout would be accepted.
   */
  public LayoutPlaybackControlNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCloud, @NonNull FrameLayout flSdcard,
      @NonNull AppCompatImageView ivCloud, @NonNull AppCompatImageView ivSdCard,
      @NonNull LayoutPlaybackControlBinding playbackControl, @NonNull LinearLayout storage,
      @NonNull PullToRefreshRecyclerView eventList, @NonNull VideoTimeBarForCameraSJ timeBar,
      @NonNull AppCompatTextView selectTime) {
    this.rootView = rootView;
    this.flCloud = flCloud;
    this.flSdcard = flSdcard;
    this.ivCloud = ivCloud;
    this.ivSdCard = ivSdCard;
    this.playbackControl = playbackControl;
    this.storage = storage;
    this.eventList = eventList;
    this.timeBar = timeBar;
    this.selectTime = selectTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackControlNormalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_cloud;
      FrameLayout flCloud = ViewBindings.findChildViewById(rootView, id);
      if (flCloud == null) {
        break missingId;
      }

      id = R.id.fl_sdcard;
      FrameLayout flSdcard = ViewBindings.findChildViewById(rootView, id);
      if (flSdcard == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      AppCompatImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_sd_card;
      AppCompatImageView ivSdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSdCard == null) {
        break missingId;
      }

      id = R.id.layout_playback_control;
      View layoutPlaybackControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaybackControl == null) {
        break missingId;
      }
      // A child missing inside the include is reported by LayoutPlaybackControlBinding.bind under
      // that layout's ID, e.g. iv_video_record, not layout_playback_control, and the exception
      // leaves this method directly.
      LayoutPlaybackControlBinding playbackControl = LayoutPlaybackControlBinding.bind(layoutPlaybackControl);

      id = R.id.ll_storage;
      LinearLayout storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      // Found through the same generic helper as the stock widgets, so the custom
      // PullToRefreshRecyclerView type is likewise an unchecked cast that throws
      // ClassCastException on a mismatch.
      PullToRefreshRecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.timelineView;
      VideoTimeBarForCameraSJ timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      AppCompatTextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutPlaybackControlNormalBinding((ConstraintLayout) rootView, flCloud, flSdcard,
          ivCloud, ivSdCard, playbackControl, storage, eventList, timeBar, selectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
