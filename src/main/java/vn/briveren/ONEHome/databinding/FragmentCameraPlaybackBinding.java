/*
 * Binds the fragment_camera_playback layout, which is built from three included sub-layouts with
 * their own binding classes: fullscreen controls, normal controls and the playback area. bind
 * finds each included root by id, wraps it at once with the nested binding's bind, and throws a
 * NullPointerException naming the first id not found. No leaf views are bound here; callers reach
 * them through the nested bindings.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentCameraPlaybackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutPlaybackControlFullscreenBinding layoutControlFullscreen;

  @NonNull
  public final LayoutPlaybackControlNormalBinding layoutControlNormal;

  @NonNull
  public final LayoutCameraPlaybackBinding layoutPlayback;

  /**
   * Alias of rootView: bind assigns both from the same cast root view.
   */
  @NonNull
  public final ConstraintLayout root;

  public FragmentCameraPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPlaybackControlFullscreenBinding layoutControlFullscreen,
      @NonNull LayoutPlaybackControlNormalBinding layoutControlNormal,
      @NonNull LayoutCameraPlaybackBinding layoutPlayback, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.layoutControlFullscreen = layoutControlFullscreen;
    this.layoutControlNormal = layoutControlNormal;
    this.layoutPlayback = layoutPlayback;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_camera_playback, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPlaybackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_control_fullscreen;
      // Kept as a plain View; what its children must be is left to the nested binding's bind.
      View layoutControlFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlFullscreen == null) {
        break missingId;
      }
      // Built immediately, so it runs before the remaining ids are looked up, and any exception it
      // throws leaves bind directly instead of going through the error path below.
      LayoutPlaybackControlFullscreenBinding binding_layoutControlFullscreen = LayoutPlaybackControlFullscreenBinding.bind(layoutControlFullscreen);

      id = R.id.layout_control_normal;
      View layoutControlNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlNormal == null) {
        break missingId;
      }
      LayoutPlaybackControlNormalBinding binding_layoutControlNormal = LayoutPlaybackControlNormalBinding.bind(layoutControlNormal);

      id = R.id.layout_playback;
      View layoutPlayback = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayback == null) {
        break missingId;
      }
      LayoutCameraPlaybackBinding binding_layoutPlayback = LayoutCameraPlaybackBinding.bind(layoutPlayback);

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentCameraPlaybackBinding((ConstraintLayout) rootView,
          binding_layoutControlFullscreen, binding_layoutControlNormal, binding_layoutPlayback,
          root);
    }
    // id holds the failed lookup, for example R.id.layout_playback when only that include is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
