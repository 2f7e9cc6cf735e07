/*
 * Wraps a ZoomableAndSwipeTextureView as the binding root, held in a single mutable field that
 * getRoot returns as it currently is.
 */
package vn.briveren.ONEHome.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView;

public final class LayoutVnptPlaybackCloudBinding implements ViewBinding {
  @NonNull
  public ZoomableAndSwipeTextureView rootView;

  @Override
  @NonNull
  public ZoomableAndSwipeTextureView getRoot() {
    return rootView;
  }
}
