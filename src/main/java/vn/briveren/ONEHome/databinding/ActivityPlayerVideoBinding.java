/*
 * Binds the views of the activity_player_video layout to final fields. Callers reach it either
 * through inflate, which inflates the layout, optionally attaches it to a parent and calls bind,
 * or by calling bind on a view that is already inflated. bind looks up each required child by ID
 * in a fixed order and throws on the first one that is missing. The bottom_video_manager element
 * is wrapped in its own BottomSelectVideoManagerBinding rather than stored as a plain view.
 * contentView is not looked up at all: it is the root itself, cast to ConstraintLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityPlayerVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under R.id.bottom_video_manager, so callers reach
   * that section's children through this object.
   */
  @NonNull
  public final BottomSelectVideoManagerBinding bottomVideoManager;

  @NonNull
  public final ConstraintLayout clControl;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlayCenter;

  @NonNull
  public final AppCompatImageView ivReplay;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlFullScreen;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CustomToolbar toolBarPlayVideo;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only stores the references. The 18 arguments are positional and several share a type, such as
   * the six AppCompatImageView ones, so their order must match the call in bind exactly.
   */
  public ActivityPlayerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSelectVideoManagerBinding bottomVideoManager,
      @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout contentView,
      @NonNull FrameLayout frameVideo, @NonNull AppCompatImageView ivCollapse,
      @NonNull AppCompatImageView ivExpand, @NonNull LottieAnimationView ivLoading,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPlayCenter,
      @NonNull AppCompatImageView ivReplay, @NonNull AppCompatImageView ivSound,
      @NonNull PlayerView playerView, @NonNull RelativeLayout rlFullScreen,
      @NonNull SeekBar seekBar, @NonNull CustomToolbar toolBarPlayVideo,
      @NonNull TextView tvCurrent, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottomVideoManager = bottomVideoManager;
    this.clControl = clControl;
    this.contentView = contentView;
    this.frameVideo = frameVideo;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.ivPlayCenter = ivPlayCenter;
    this.ivReplay = ivReplay;
    this.ivSound = ivSound;
    this.playerView = playerView;
    this.rlFullScreen = rlFullScreen;
    this.seekBar = seekBar;
    this.toolBarPlayVideo = toolBarPlayVideo;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no parent layout params.
   */
  @NonNull
  public static ActivityPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root; attaching
    // is done separately below so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the required children in a fixed order and returns a new binding only if every lookup
   * succeeds; otherwise it throws NullPointerException naming the first missing ID.
   */
  @NonNull
  public static ActivityPlayerVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_video_manager;
      View bottomVideoManager = ViewBindings.findChildViewById(rootView, id);
      if (bottomVideoManager == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any of the later lookups, so it
      // runs even if a view checked later turns out to be missing.
      BottomSelectVideoManagerBinding binding_bottomVideoManager = BottomSelectVideoManagerBinding.bind(bottomVideoManager);

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      // Takes the root directly instead of looking it up, because findChildViewById searches only
      // descendants and would not match the root itself.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.frame_video;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      AppCompatImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_center;
      AppCompatImageView ivPlayCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCenter == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      AppCompatImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      AppCompatImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_full_screen;
      RelativeLayout rlFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlFullScreen == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_play_video;
      CustomToolbar toolBarPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The first argument casts rootView a second time; it is the same object as contentView.
      return new ActivityPlayerVideoBinding((ConstraintLayout) rootView, binding_bottomVideoManager,
          clControl, contentView, frameVideo, ivCollapse, ivExpand, ivLoading, ivPlay, ivPlayCenter,
          ivReplay, ivSound, playerView, rlFullScreen, seekBar, toolBarPlayVideo, tvCurrent,
          tvTotal);
    }
    // Converts the failing numeric ID into a name such as "<package>:id/seek_bar" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
