/*
 * Holds typed references to the views of the smart device settings screen layout. inflate builds
 * the layout and hands its root to bind, which resolves each view by id and passes the references
 * to the constructor in field order. Most views are required, and the first absent one aborts bind
 * with a NullPointerException that names its resource. The firmware update arrow and the new
 * firmware label are looked up without a check. Their fields are therefore null whenever the bound
 * layout lacks them, and callers must test them before use.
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

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once by the constructor.
 */
public final class ActivitySmartDevicesSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackupSetting;

  @NonNull
  public final ConstraintLayout clBoxConnection;

  @NonNull
  public final ConstraintLayout clBoxNameDevice;

  @NonNull
  public final ConstraintLayout clBoxNotification;

  @NonNull
  public final ConstraintLayout clBoxRemoveDevice;

  @NonNull
  public final ConstraintLayout clBoxSoftwareUpdate;

  @NonNull
  public final ConstraintLayout clBoxTimezone;

  @NonNull
  public final ConstraintLayout clRestoreSetting;

  @NonNull
  public final ImageView ivArrowBackup;

  @NonNull
  public final ImageView ivArrowConnection;

  @NonNull
  public final ImageView ivArrowDeviceName;

  @NonNull
  public final ImageView ivArrowNotification;

  @NonNull
  public final ImageView ivArrowRestore;

  /**
   * May be null, because bind stores whatever the lookup returned without checking it; test it
   * before calling any method on it.
   */
  @Nullable
  public final ImageView ivArrowUpdateFirmware;

  @NonNull
  public final CustomToolbar tbSettingSmartDevice;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameLabel;

  /**
   * May be null for the same reason as ivArrowUpdateFirmware, so code showing a firmware label has
   * to handle its absence.
   */
  @Nullable
  public final TextView tvNewLabelFirmwareVersion;

  @NonNull
  public final TextView tvSoftwareUpdate;

  @NonNull
  public final TextView tvSoftwareVersion;

  @NonNull
  public final TextView tvTimezone;

  public ActivitySmartDevicesSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackupSetting, @NonNull ConstraintLayout clBoxConnection,
      @NonNull ConstraintLayout clBoxNameDevice, @NonNull ConstraintLayout clBoxNotification,
      @NonNull ConstraintLayout clBoxRemoveDevice, @NonNull ConstraintLayout clBoxSoftwareUpdate,
      @NonNull ConstraintLayout clBoxTimezone, @NonNull ConstraintLayout clRestoreSetting,
      @NonNull ImageView ivArrowBackup, @NonNull ImageView ivArrowConnection,
      @NonNull ImageView ivArrowDeviceName, @NonNull ImageView ivArrowNotification,
      @NonNull ImageView ivArrowRestore, @Nullable ImageView ivArrowUpdateFirmware,
      @NonNull CustomToolbar tbSettingSmartDevice, @NonNull TextView tvConnection,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNameLabel,
      @Nullable TextView tvNewLabelFirmwareVersion, @NonNull TextView tvSoftwareUpdate,
      @NonNull TextView tvSoftwareVersion, @NonNull TextView tvTimezone) {
    this.rootView = rootView;
    this.clBackupSetting = clBackupSetting;
    this.clBoxConnection = clBoxConnection;
    this.clBoxNameDevice = clBoxNameDevice;
    this.clBoxNotification = clBoxNotification;
    this.clBoxRemoveDevice = clBoxRemoveDevice;
    this.clBoxSoftwareUpdate = clBoxSoftwareUpdate;
    this.clBoxTimezone = clBoxTimezone;
    this.clRestoreSetting = clRestoreSetting;
    this.ivArrowBackup = ivArrowBackup;
    this.ivArrowConnection = ivArrowConnection;
    this.ivArrowDeviceName = ivArrowDeviceName;
    this.ivArrowNotification = ivArrowNotification;
    this.ivArrowRestore = ivArrowRestore;
    this.ivArrowUpdateFirmware = ivArrowUpdateFirmware;
    this.tbSettingSmartDevice = tbSettingSmartDevice;
    this.tvConnection = tvConnection;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameLabel = tvDeviceNameLabel;
    this.tvNewLabelFirmwareVersion = tvNewLabelFirmwareVersion;
    this.tvSoftwareUpdate = tvSoftwareUpdate;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvTimezone = tvTimezone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast, so it is the top of the inflated settings
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivitySmartDevicesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which suits a root later set as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartDevicesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent is used only to build layout params and the
    // addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_smart_devices_setting, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException
    // before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing required view throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids beneath rootView, not only one made by inflate,
   * and does no work beyond lookups and the final construction.
   */
  @NonNull
  public static ActivitySmartDevicesSettingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // the firmware arrow and label are optional.
    int id;
    // Each required lookup sets id first and breaks out of this block on null, leaving id holding
    // the first missing view's id for the message after the block.
    missingId: {
      id = R.id.cl_backup_setting;
      ConstraintLayout clBackupSetting = ViewBindings.findChildViewById(rootView, id);
      if (clBackupSetting == null) {
        break missingId;
      }

      id = R.id.cl_box_connection;
      ConstraintLayout clBoxConnection = ViewBindings.findChildViewById(rootView, id);
      if (clBoxConnection == null) {
        break missingId;
      }

      id = R.id.cl_box_name_device;
      ConstraintLayout clBoxNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (clBoxNameDevice == null) {
        break missingId;
      }

      id = R.id.cl_box_notification;
      ConstraintLayout clBoxNotification = ViewBindings.findChildViewById(rootView, id);
      if (clBoxNotification == null) {
        break missingId;
      }

      id = R.id.cl_box_remove_device;
      ConstraintLayout clBoxRemoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (clBoxRemoveDevice == null) {
        break missingId;
      }

      id = R.id.cl_box_software_update;
      ConstraintLayout clBoxSoftwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clBoxSoftwareUpdate == null) {
        break missingId;
      }

      id = R.id.cl_box_timezone;
      ConstraintLayout clBoxTimezone = ViewBindings.findChildViewById(rootView, id);
      if (clBoxTimezone == null) {
        break missingId;
      }

      id = R.id.cl_restore_setting;
      ConstraintLayout clRestoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (clRestoreSetting == null) {
        break missingId;
      }

      id = R.id.iv_arrow_backup;
      ImageView ivArrowBackup = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBackup == null) {
        break missingId;
      }

      id = R.id.iv_arrow_connection;
      ImageView ivArrowConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowConnection == null) {
        break missingId;
      }

      id = R.id.iv_arrow_device_name;
      ImageView ivArrowDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_notification;
      ImageView ivArrowNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNotification == null) {
        break missingId;
      }

      id = R.id.iv_arrow_restore;
      ImageView ivArrowRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRestore == null) {
        break missingId;
      }

      // Has no null check after it, so a missing arrow is stored as null instead of aborting bind.
      id = R.id.iv_arrow_update_firmware;
      ImageView ivArrowUpdateFirmware = ViewBindings.findChildViewById(rootView, id);

      // Reassigning id right after the unchecked lookup keeps it out of error messages; a failure
      // reported after the block always names a required view.
      id = R.id.tb_setting_smart_device;
      CustomToolbar tbSettingSmartDevice = ViewBindings.findChildViewById(rootView, id);
      if (tbSettingSmartDevice == null) {
        break missingId;
      }

      id = R.id.tv_connection;
      TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name_label;
      TextView tvDeviceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameLabel == null) {
        break missingId;
      }

      // Also unchecked, like the firmware arrow; the id it sets is overwritten by the next lookup
      // before any break can use it.
      id = R.id.tv_new_label_firmware_version;
      TextView tvNewLabelFirmwareVersion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_software_update;
      TextView tvSoftwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareUpdate == null) {
        break missingId;
      }

      id = R.id.tv_software_version;
      TextView tvSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound root is not a ConstraintLayout,
      // even when all lookups succeeded.
      return new ActivitySmartDevicesSettingBinding((ConstraintLayout) rootView, clBackupSetting,
          clBoxConnection, clBoxNameDevice, clBoxNotification, clBoxRemoveDevice,
          clBoxSoftwareUpdate, clBoxTimezone, clRestoreSetting, ivArrowBackup, ivArrowConnection,
          ivArrowDeviceName, ivArrowNotification, ivArrowRestore, ivArrowUpdateFirmware,
          tbSettingSmartDevice, tvConnection, tvDeviceName, tvDeviceNameLabel,
          tvNewLabelFirmwareVersion, tvSoftwareUpdate, tvSoftwareVersion, tvTimezone);
    }
    // Converts the id to its full package:type/entry resource name so the exception points at the
    // exact layout entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
