/*
 * Binds a live-view layout whose root is an OHCameraView, exposing the same object as both
 * rootView and liveView. Both inflate overloads inflate the layout unattached and then call bind.
 * bind rejects a null root and then casts it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView;

public final class LayoutVnptCameraLiveBinding implements ViewBinding {
  @NonNull
  public final OHCameraView rootView;

  @NonNull
  public final OHCameraView liveView;

  public LayoutVnptCameraLiveBinding(@NonNull OHCameraView rootView,
      @NonNull OHCameraView liveView) {
    this.rootView = rootView;
    this.liveView = liveView;
  }

  @Override
  @NonNull
  public OHCameraView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVnptCameraLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVnptCameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vnpt_camera_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVnptCameraLiveBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast could be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The live view is the root, not a child found by ID, so no lookup can be missing. Only the
    // cast can fail.
    OHCameraView liveView = (OHCameraView) rootView;

    return new LayoutVnptCameraLiveBinding((OHCameraView) rootView, liveView);
  }
}
