/*
 * Binds the live camera view shown during a firmware update, giving typed access to a full-screen
 * icon, a Lottie loading animation and a reconnect label. Only bind is offered, so the caller
 * inflates the layout and passes its root. bind looks these three children up in order and returns
 * a binding once all are present; otherwise it throws, naming the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class LayoutLiveViewCameraInUpdatingFwBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatTextView tvReconnectCamera;

  public LayoutLiveViewCameraInUpdatingFwBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFullScreen, @NonNull LottieAnimationView ivLoading,
      @NonNull AppCompatTextView tvReconnectCamera) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivLoading = ivLoading;
    this.tvReconnectCamera = tvReconnectCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveViewCameraInUpdatingFwBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can name the last id tried, e.g. R.id.iv_loading
    // when the full-screen icon is present but the animation is not.
    int id;
    missingId: {
      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_camera;
      AppCompatTextView tvReconnectCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectCamera == null) {
        break missingId;
      }

      // Every child was found; the root is cast to ConstraintLayout and throws ClassCastException
      // if the layout's root has another type.
      return new LayoutLiveViewCameraInUpdatingFwBinding((ConstraintLayout) rootView, ivFullScreen,
          ivLoading, tvReconnectCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
