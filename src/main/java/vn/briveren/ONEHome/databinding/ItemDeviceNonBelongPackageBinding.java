/*
 * Binds the item_device_non_belong_package layout to typed fields for its camera image, check
 * icon, camera name and room text. inflate creates the view tree and hands the root to bind. bind
 * may also be used alone on a view inflated elsewhere from the same layout. Each required child is
 * looked up in a fixed order, and the first one absent stops the search and raises a
 * NullPointerException naming that id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.briveren.ONEHome.R;

public final class ItemDeviceNonBelongPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView cameraImage;

  @NonNull
  public final AppCompatImageView checkedIcon;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final TextView cameraRoom;

  public ItemDeviceNonBelongPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundedImageView cameraImage,
      @NonNull AppCompatImageView checkedIcon, @NonNull TextView cameraName,
      @NonNull TextView cameraRoom) {
    this.rootView = rootView;
    this.container = container;
    this.cameraImage = cameraImage;
    this.checkedIcon = checkedIcon;
    this.cameraName = cameraName;
    this.cameraRoom = cameraRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNonBelongPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the view is added to parent only afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_non_belong_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNonBelongPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any
      // missing-child check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Field names differ from ids here: iv_camera fills cameraImage, iv_checked fills
      // checkedIcon, tv_camera_name fills cameraName. Search by id when tracing a failure message
      // back to a field.
      id = R.id.iv_camera;
      RoundedImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.tv_camera_room;
      TextView cameraRoom = ViewBindings.findChildViewById(rootView, id);
      if (cameraRoom == null) {
        break missingId;
      }

      // Receives rootView twice in effect, once as the root and once as container, both the same
      // cast object.
      return new ItemDeviceNonBelongPackageBinding((ConstraintLayout) rootView, container,
          cameraImage, checkedIcon, cameraName, cameraRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
