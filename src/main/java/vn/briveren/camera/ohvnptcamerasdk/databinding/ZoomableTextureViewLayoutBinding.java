/*
 * View binding for zoomable_texture_view_layout, whose root is a ZoomableAndSwipeTextureView. Both
 * inflate overloads inflate the layout and hand the result to bind. Bind casts the view once and
 * uses it as both the root and the textureView field, so the two always point to the same view.
 */
package vn.briveren.camera.ohvnptcamerasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.briveren.camera.ohvnptcamerasdk.R;
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView;

public final class ZoomableTextureViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ZoomableAndSwipeTextureView rootView;

  @NonNull
  public final ZoomableAndSwipeTextureView textureView;

  private ZoomableTextureViewLayoutBinding(@NonNull ZoomableAndSwipeTextureView rootView,
      @NonNull ZoomableAndSwipeTextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ZoomableAndSwipeTextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomableTextureViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomableTextureViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself; attaching happens only in
    // the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.zoomable_texture_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomableTextureViewLayoutBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null view is rejected here with a named
    // NullPointerException instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the texture view is the layout's root, the cast fails with ClassCastException if the
    // given view is of another type.
    ZoomableAndSwipeTextureView textureView = (ZoomableAndSwipeTextureView) rootView;

    return new ZoomableTextureViewLayoutBinding((ZoomableAndSwipeTextureView) rootView, textureView);
  }
}
