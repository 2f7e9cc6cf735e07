/*
 * Binds a fullscreen live-view layout made of a nested control layout and a PtzControlView. bind
 * finds the nested layout's root by id and hands it to LayoutCameraLiveViewFsControlBinding.bind.
 * It keeps the resulting binding, so callers reach the inner controls through layoutCameraControl.
 * A missing view at either level ends in a NullPointerException naming its id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.PtzControlView;

public final class LayoutCameraLiveViewFullscreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A whole binding rather than a view; its getRoot returns the view found under
   * layout_camera_control.
   */
  @NonNull
  public final LayoutCameraLiveViewFsControlBinding layoutCameraControl;

  @NonNull
  public final PtzControlView ptzControl;

  public LayoutCameraLiveViewFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCameraLiveViewFsControlBinding layoutCameraControl,
      @NonNull PtzControlView ptzControl) {
    this.rootView = rootView;
    this.layoutCameraControl = layoutCameraControl;
    this.ptzControl = ptzControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraLiveViewFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_camera_control;
      View layoutCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraControl == null) {
        break missingId;
      }
      // Binds the nested layout at once, so a view missing inside it throws from that inner bind,
      // naming the inner id, before ptz_control is looked up.
      LayoutCameraLiveViewFsControlBinding binding_layoutCameraControl = LayoutCameraLiveViewFsControlBinding.bind(layoutCameraControl);

      id = R.id.ptz_control;
      PtzControlView ptzControl = ViewBindings.findChildViewById(rootView, id);
      if (ptzControl == null) {
        break missingId;
      }

      return new LayoutCameraLiveViewFullscreenBinding((ConstraintLayout) rootView,
          binding_layoutCameraControl, ptzControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
