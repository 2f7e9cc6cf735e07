/*
 * Wraps the view tree inflated from the camera settings layout and holds typed references to
 * twenty-three child views plus the root, so callers avoid repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every required child by resource id. It fails fast
 * with a NullPointerException naming the first id it cannot find. The resulting object holds no
 * state beyond these references.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.ItemCameraSettings;

public final class ActivityCameraSettingsBinding implements ViewBinding {
  /**
   * Every field is final and set once by the constructor. bind calls the constructor only after
   * each lookup has returned a non-null view, so no reference is null on an instance built through
   * bind or inflate.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentBlockDelete;

  @NonNull
  public final CardView cameraInfoContainer;

  @NonNull
  public final AppCompatTextView deleteCameraNote;

  /**
   * Eight of the settings rows share the ItemCameraSettings type. The firmware row is a plain
   * ConstraintLayout and the delete row is a CardView, so the rows cannot all be handled through
   * one type.
   */
  @NonNull
  public final ItemCameraSettings connectionCamera;

  @NonNull
  public final CardView deleteCamera;

  @NonNull
  public final ItemCameraSettings modeRecordCamera;

  @NonNull
  public final ItemCameraSettings nameCamera;

  @NonNull
  public final ItemCameraSettings notificationCamera;

  @NonNull
  public final ItemCameraSettings passwordCamera;

  @NonNull
  public final ItemCameraSettings stateCamera;

  @NonNull
  public final ItemCameraSettings storageCamera;

  @NonNull
  public final ItemCameraSettings timezoneCamera;

  @NonNull
  public final ConstraintLayout updateFirmwareCamera;

  @NonNull
  public final ItemCameraSettings waterMarkCamera;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final CustomToolbar toolbarSettings;

  @NonNull
  public final AppCompatTextView cameraFirmwareVersion;

  @NonNull
  public final AppCompatTextView cameraFirmwareVersionNew;

  @NonNull
  public final AppCompatTextView cameraUpdateFirmware;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final AppCompatTextView deleteCameraLabel;

  @NonNull
  public final AppCompatTextView notificationCameraText;

  @NonNull
  public final AppCompatTextView titleBlockDevice;

  /**
   * Stores the views exactly as given, with no checks of its own. The non-null guarantee comes
   * from bind, so code calling this constructor directly must supply all twenty-four views itself.
   */
  public ActivityCameraSettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout contentBlockDelete, @NonNull CardView cameraInfoContainer,
      @NonNull AppCompatTextView deleteCameraNote, @NonNull ItemCameraSettings connectionCamera,
      @NonNull CardView deleteCamera, @NonNull ItemCameraSettings modeRecordCamera,
      @NonNull ItemCameraSettings nameCamera, @NonNull ItemCameraSettings notificationCamera,
      @NonNull ItemCameraSettings passwordCamera, @NonNull ItemCameraSettings stateCamera,
      @NonNull ItemCameraSettings storageCamera, @NonNull ItemCameraSettings timezoneCamera,
      @NonNull ConstraintLayout updateFirmwareCamera, @NonNull ItemCameraSettings waterMarkCamera,
      @NonNull AppCompatImageView nextIcon, @NonNull CustomToolbar toolbarSettings,
      @NonNull AppCompatTextView cameraFirmwareVersion,
      @NonNull AppCompatTextView cameraFirmwareVersionNew,
      @NonNull AppCompatTextView cameraUpdateFirmware, @NonNull TextView conditionText,
      @NonNull AppCompatTextView deleteCameraLabel,
      @NonNull AppCompatTextView notificationCameraText,
      @NonNull AppCompatTextView titleBlockDevice) {
    this.rootLayout = rootLayout;
    this.contentBlockDelete = contentBlockDelete;
    this.cameraInfoContainer = cameraInfoContainer;
    this.deleteCameraNote = deleteCameraNote;
    this.connectionCamera = connectionCamera;
    this.deleteCamera = deleteCamera;
    this.modeRecordCamera = modeRecordCamera;
    this.nameCamera = nameCamera;
    this.notificationCamera = notificationCamera;
    this.passwordCamera = passwordCamera;
    this.stateCamera = stateCamera;
    this.storageCamera = storageCamera;
    this.timezoneCamera = timezoneCamera;
    this.updateFirmwareCamera = updateFirmwareCamera;
    this.waterMarkCamera = waterMarkCamera;
    this.nextIcon = nextIcon;
    this.toolbarSettings = toolbarSettings;
    this.cameraFirmwareVersion = cameraFirmwareVersion;
    this.cameraFirmwareVersionNew = cameraFirmwareVersionNew;
    this.cameraUpdateFirmware = cameraUpdateFirmware;
    this.conditionText = conditionText;
    this.deleteCameraLabel = deleteCameraLabel;
    this.notificationCameraText = notificationCameraText;
    this.titleBlockDevice = titleBlockDevice;
  }

  /**
   * Returns the same ConstraintLayout that bind received as its root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when a parent is given. The
    // parent only supplies matching layout parameters. Attaching happens separately below so that
    // inflate returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_camera_settings, parent, false);
    // When attachToParent is true the parent must be non-null, despite the Nullable mark, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stores the current one in id before each lookup.
   * The first lookup that returns null breaks out of the labelled block with id still naming that
   * view. ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityCameraSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content_block_delete_device;
      LinearLayout contentBlockDelete = ViewBindings.findChildViewById(rootView, id);
      if (contentBlockDelete == null) {
        break missingId;
      }

      id = R.id.cv_container_camera_info;
      CardView cameraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraInfoContainer == null) {
        break missingId;
      }

      id = R.id.delete_camera_note;
      AppCompatTextView deleteCameraNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteCameraNote == null) {
        break missingId;
      }

      id = R.id.item_connection_camera;
      ItemCameraSettings connectionCamera = ViewBindings.findChildViewById(rootView, id);
      if (connectionCamera == null) {
        break missingId;
      }

      id = R.id.item_delete_camera;
      CardView deleteCamera = ViewBindings.findChildViewById(rootView, id);
      if (deleteCamera == null) {
        break missingId;
      }

      id = R.id.item_mode_record_camera;
      ItemCameraSettings modeRecordCamera = ViewBindings.findChildViewById(rootView, id);
      if (modeRecordCamera == null) {
        break missingId;
      }

      id = R.id.item_name_camera;
      ItemCameraSettings nameCamera = ViewBindings.findChildViewById(rootView, id);
      if (nameCamera == null) {
        break missingId;
      }

      id = R.id.item_notification_camera;
      ItemCameraSettings notificationCamera = ViewBindings.findChildViewById(rootView, id);
      if (notificationCamera == null) {
        break missingId;
      }

      id = R.id.item_password_camera;
      ItemCameraSettings passwordCamera = ViewBindings.findChildViewById(rootView, id);
      if (passwordCamera == null) {
        break missingId;
      }

      id = R.id.item_state_camera;
      ItemCameraSettings stateCamera = ViewBindings.findChildViewById(rootView, id);
      if (stateCamera == null) {
        break missingId;
      }

      id = R.id.item_storage_camera;
      ItemCameraSettings storageCamera = ViewBindings.findChildViewById(rootView, id);
      if (storageCamera == null) {
        break missingId;
      }

      id = R.id.item_timezone_camera;
      ItemCameraSettings timezoneCamera = ViewBindings.findChildViewById(rootView, id);
      if (timezoneCamera == null) {
        break missingId;
      }

      id = R.id.item_update_firmware_camera;
      ConstraintLayout updateFirmwareCamera = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareCamera == null) {
        break missingId;
      }

      id = R.id.item_water_mark_camera;
      ItemCameraSettings waterMarkCamera = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkCamera == null) {
        break missingId;
      }

      id = R.id.iv_next_5;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.tool_bar_settings;
      CustomToolbar toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      id = R.id.tv_camera_firmware_version;
      AppCompatTextView cameraFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (cameraFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_camera_firmware_version_new;
      AppCompatTextView cameraFirmwareVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (cameraFirmwareVersionNew == null) {
        break missingId;
      }

      id = R.id.tv_camera_update_firmware;
      AppCompatTextView cameraUpdateFirmware = ViewBindings.findChildViewById(rootView, id);
      if (cameraUpdateFirmware == null) {
        break missingId;
      }

      id = R.id.tv_condition_2;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.tv_delete_camera_label;
      AppCompatTextView deleteCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCameraLabel == null) {
        break missingId;
      }

      id = R.id.tv_notification_camera;
      AppCompatTextView notificationCameraText = ViewBindings.findChildViewById(rootView, id);
      if (notificationCameraText == null) {
        break missingId;
      }

      id = R.id.tv_title_block_device;
      AppCompatTextView titleBlockDevice = ViewBindings.findChildViewById(rootView, id);
      if (titleBlockDevice == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Any other root type fails here with
      // a ClassCastException, after all lookups have passed.
      return new ActivityCameraSettingsBinding((ConstraintLayout) rootView, contentBlockDelete,
          cameraInfoContainer, deleteCameraNote, connectionCamera, deleteCamera,
          modeRecordCamera, nameCamera, notificationCamera, passwordCamera, stateCamera,
          storageCamera, timezoneCamera, updateFirmwareCamera, waterMarkCamera, nextIcon,
          toolbarSettings, cameraFirmwareVersion, cameraFirmwareVersionNew, cameraUpdateFirmware,
          conditionText, deleteCameraLabel, notificationCameraText, titleBlockDevice);
    }
    // Reached only through a break, so id holds the missing view. Its full resource name, with
    // package and type, makes the message readable. If the resources did not know id,
    // getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
