/*
 * Holds typed references to a ConstraintLayout root and the four views beneath it: three images
 * and one text view. A caller passes an already-inflated view to bind, which finds each child by
 * resource id in a fixed order. bind builds the binding only when all four children exist;
 * otherwise it throws, naming the first id that was absent. Once built, every field is final, and
 * getRoot returns the same root that was passed to bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutLiveViewCameraOfflineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fullScreenIcon;

  @NonNull
  public final AppCompatImageView placeHolderImage;

  @NonNull
  public final AppCompatImageView reconnectCameraIcon;

  @NonNull
  public final AppCompatTextView reconnectCameraText;

  /**
   * Stores the given views exactly as passed, with no checks; the NonNull annotations state the
   * contract but do not enforce it at runtime.
   */
  public LayoutLiveViewCameraOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fullScreenIcon, @NonNull AppCompatImageView placeHolderImage,
      @NonNull AppCompatImageView reconnectCameraIcon,
      @NonNull AppCompatTextView reconnectCameraText) {
    this.rootView = rootView;
    this.fullScreenIcon = fullScreenIcon;
    this.placeHolderImage = placeHolderImage;
    this.reconnectCameraIcon = reconnectCameraIcon;
    this.reconnectCameraText = reconnectCameraText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveViewCameraOfflineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control breaks out of the labeled block,
    // id still holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.ivFullScreen;
      AppCompatImageView fullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_place_holder;
      AppCompatImageView placeHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderImage == null) {
        break missingId;
      }

      id = R.id.iv_reconnect_camera;
      AppCompatImageView reconnectCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (reconnectCameraIcon == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_camera;
      AppCompatTextView reconnectCameraText = ViewBindings.findChildViewById(rootView, id);
      if (reconnectCameraText == null) {
        break missingId;
      }

      return new LayoutLiveViewCameraOfflineBinding((ConstraintLayout) rootView, fullScreenIcon,
          placeHolderImage, reconnectCameraIcon, reconnectCameraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
