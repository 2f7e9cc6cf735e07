/*
 * Binds a camera playback screen rooted at a ConstraintLayout. It collects a frame for the
 * playback surface, a Lottie loading animation, a scroll view and four included layouts, each
 * wrapped in its own child binding. bind resolves the children in a fixed order, binds each
 * included layout as soon as its container is found, and builds the instance only when all of them
 * exist. The root view is stored twice, as rootView and as contentLayout. A missing view aborts
 * with a NullPointerException that names the first absent ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class LayoutCameraPlaybackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout playbackLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Child binding for the offline state, built from layout_camera_offline by
   * LayoutLiveViewCameraOfflineBinding.bind.
   */
  @NonNull
  public final LayoutLiveViewCameraOfflineBinding offlineLayout;

  @NonNull
  public final LayoutPlaybackOverlayBinding overlayLayout;

  @NonNull
  public final LayoutPlaybackCameraEmptyDataAllDayBinding emptyLayout;

  @NonNull
  public final LayoutLiveViewSleepModeBinding sleepModeLayout;

  /**
   * Same object as rootView; bind passes the root, cast to ConstraintLayout, for both parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  public LayoutCameraPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout playbackLayout, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LayoutLiveViewCameraOfflineBinding offlineLayout,
      @NonNull LayoutPlaybackOverlayBinding overlayLayout,
      @NonNull LayoutPlaybackCameraEmptyDataAllDayBinding emptyLayout,
      @NonNull LayoutLiveViewSleepModeBinding sleepModeLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.playbackLayout = playbackLayout;
    this.loadingAnimation = loadingAnimation;
    this.offlineLayout = offlineLayout;
    this.overlayLayout = overlayLayout;
    this.emptyLayout = emptyLayout;
    this.sleepModeLayout = sleepModeLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraPlaybackBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the failure message after the labeled block names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.fl_playback_view;
      FrameLayout playbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackLayout == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.layout_camera_offline;
      View offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }
      // The four included layouts are bound in this order: offline, overlay, empty, sleep mode.
      // Any of those bind calls may throw for its own missing views before later IDs here are
      // checked.
      LayoutLiveViewCameraOfflineBinding binding_offlineLayout = LayoutLiveViewCameraOfflineBinding.bind(offlineLayout);

      id = R.id.layout_live_view_overlay;
      View overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }
      LayoutPlaybackOverlayBinding binding_overlayLayout = LayoutPlaybackOverlayBinding.bind(overlayLayout);

      id = R.id.layout_playback_camera_empty;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutPlaybackCameraEmptyDataAllDayBinding binding_emptyLayout = LayoutPlaybackCameraEmptyDataAllDayBinding.bind(emptyLayout);

      id = R.id.layout_sleep_mode_on;
      View sleepModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepModeLayout == null) {
        break missingId;
      }
      LayoutLiveViewSleepModeBinding binding_sleepModeLayout = LayoutLiveViewSleepModeBinding.bind(sleepModeLayout);

      // Cast before scroll_view is looked up, so a root that is not a ConstraintLayout raises
      // ClassCastException even when scroll_view would also be missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new LayoutCameraPlaybackBinding(contentLayout, playbackLayout, loadingAnimation,
          binding_offlineLayout, binding_overlayLayout, binding_emptyLayout,
          binding_sleepModeLayout, contentLayout, scrollView);
    }
    // For example, if layout_sleep_mode_on is absent, id was set to R.id.layout_sleep_mode_on just
    // before the failed lookup, and that entry's full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
