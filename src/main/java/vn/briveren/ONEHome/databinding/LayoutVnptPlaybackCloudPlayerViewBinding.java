/*
 * Binds a layout whose root is a media3 PlayerView, exposing it as both rootView and playerView.
 * Both inflate overloads inflate the layout unattached, add it to the parent only on request, and
 * finish in bind. bind only null-checks and casts the root.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;

public final class LayoutVnptPlaybackCloudPlayerViewBinding implements ViewBinding {
  @NonNull
  public final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  public LayoutVnptPlaybackCloudPlayerViewBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVnptPlaybackCloudPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVnptPlaybackCloudPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_vnpt_playback_cloud_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVnptPlaybackCloudPlayerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // playerView is the same object as the root, so the layout's root element must be a PlayerView
    // or this cast throws ClassCastException.
    PlayerView playerView = (PlayerView) rootView;

    return new LayoutVnptPlaybackCloudPlayerViewBinding((PlayerView) rootView, playerView);
  }
}
