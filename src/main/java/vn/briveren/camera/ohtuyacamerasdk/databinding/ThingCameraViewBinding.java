/*
 * View binding for the thing_camera_view layout, whose root is itself a ThingCameraView. Both
 * inflate overloads build the view and then pass it to bind, which wraps it. As a result, getRoot
 * and the thingCameraView field refer to the same object.
 */
package vn.briveren.camera.ohtuyacamerasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.camera.middleware.widget.ThingCameraView;

import vn.briveren.camera.ohtuyacamerasdk.R;

public final class ThingCameraViewBinding implements ViewBinding {
  @NonNull
  private final ThingCameraView rootView;

  @NonNull
  public final ThingCameraView thingCameraView;

  private ThingCameraViewBinding(@NonNull ThingCameraView rootView,
      @NonNull ThingCameraView thingCameraView) {
    this.rootView = rootView;
    this.thingCameraView = thingCameraView;
  }

  @Override
  @NonNull
  public ThingCameraView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that the view is added below by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.thing_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingCameraViewBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so this explicit test turns a null argument into a
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the camera view itself, so this cast throws ClassCastException if bind
    // is handed any other kind of view.
    ThingCameraView thingCameraView = (ThingCameraView) rootView;

    return new ThingCameraViewBinding((ThingCameraView) rootView, thingCameraView);
  }
}
