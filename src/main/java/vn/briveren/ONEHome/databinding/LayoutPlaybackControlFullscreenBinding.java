/*
 * Binds a ConstraintLayout whose only required child is the included layout_camera_control,
 * exposed as a nested LayoutCameraLiveViewFsControlBinding built by that class's bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutPlaybackControlFullscreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCameraLiveViewFsControlBinding cameraControl;

  public LayoutPlaybackControlFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCameraLiveViewFsControlBinding cameraControl) {
    this.rootView = rootView;
    this.cameraControl = cameraControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackControlFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_camera_control;
      View layoutCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraControl == null) {
        break missingId;
      }
      // Hands off to the nested binding only once the include is found; whatever that call throws
      // passes straight through.
      LayoutCameraLiveViewFsControlBinding cameraControl = LayoutCameraLiveViewFsControlBinding.bind(layoutCameraControl);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPlaybackControlFullscreenBinding((ConstraintLayout) rootView, cameraControl);
    }
    // Reached only when the layout_camera_control lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
