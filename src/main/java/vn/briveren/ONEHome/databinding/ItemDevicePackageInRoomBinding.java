/*
 * Binds the item_device_package_in_room layout to typed fields for a background layer, the content
 * container, a remove icon, a snapshot image and a camera name. inflate builds the tree and passes
 * the root to bind. bind can also wrap a view inflated elsewhere. bind checks each required child
 * in order and throws a NullPointerException naming the first missing id. Otherwise it returns a
 * binding whose fields are all set.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class ItemDevicePackageInRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * Same object as rootView: bind casts the root for this field, while background is a separate
   * child found by id.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RoundedImageView ivSnapshot;

  @NonNull
  public final TextView tvCameraName;

  public ItemDevicePackageInRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout contentContainer,
      @NonNull ImageView ivRemove, @NonNull RoundedImageView ivSnapshot,
      @NonNull TextView tvCameraName) {
    this.rootView = rootView;
    this.background = background;
    this.contentContainer = contentContainer;
    this.ivRemove = ivRemove;
    this.ivSnapshot = ivSnapshot;
    this.tvCameraName = tvCameraName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePackageInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation; the view joins parent only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_package_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePackageInRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background lookup runs before the root cast, so a missing background is reported as a
      // missing view even when the root has the wrong type.
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, ahead of the
      // remaining three lookups.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      RoundedImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      return new ItemDevicePackageInRoomBinding((ConstraintLayout) rootView, background,
          contentContainer, ivRemove, ivSnapshot, tvCameraName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
