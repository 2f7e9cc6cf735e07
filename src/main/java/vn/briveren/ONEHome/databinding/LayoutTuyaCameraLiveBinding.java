/*
 * Binds the live-view layout whose root is itself a ThingCameraView, so the root and the live view
 * are the same object. inflate inflates the layout unattached and then calls bind. bind checks the
 * root only for null and then casts it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.camera.middleware.widget.ThingCameraView;

import vn.briveren.ONEHome.R;

public final class LayoutTuyaCameraLiveBinding implements ViewBinding {
  @NonNull
  public final ThingCameraView rootView;

  @NonNull
  public final ThingCameraView liveView;

  public LayoutTuyaCameraLiveBinding(@NonNull ThingCameraView rootView,
      @NonNull ThingCameraView liveView) {
    this.rootView = rootView;
    this.liveView = liveView;
  }

  @Override
  @NonNull
  public ThingCameraView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuyaCameraLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTuyaCameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tuya_camera_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTuyaCameraLiveBinding bind(@NonNull View rootView) {
    // This check is kept despite the annotation, so a null root fails with the message "rootView"
    // rather than a bare cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up: the live view is the root, and a root of another type
    // throws ClassCastException here.
    ThingCameraView liveView = (ThingCameraView) rootView;

    return new LayoutTuyaCameraLiveBinding((ThingCameraView) rootView, liveView);
  }
}
