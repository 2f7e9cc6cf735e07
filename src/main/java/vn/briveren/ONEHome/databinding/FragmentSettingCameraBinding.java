/*
 * Binds the camera settings screen layout to typed view references. The two inflate methods create
 * the view tree from the layout resource and pass its root to bind. bind finds each required child
 * by ID, casts the root to ConstraintLayout and builds one immutable holder whose final fields
 * point at those views. If any required child is absent, bind throws instead of returning a partly
 * filled binding. Callers should reach the views only through a holder returned by bind or
 * inflate.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class FragmentSettingCameraBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; when built through bind it is the same object as
   * layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCameraSetting2 batteryManagementSettings;

  @NonNull
  public final ItemCameraSetting2 bellSettings;

  @NonNull
  public final ItemCameraSetting2 cameraAudioSettings;

  @NonNull
  public final ItemCameraSetting2 cameraImageSettings;

  @NonNull
  public final ItemCameraSetting2 cameraPrivate;

  @NonNull
  public final ItemCameraSetting2 cameraSharing;

  @NonNull
  public final ItemCameraSetting2 cloudPackage;

  @NonNull
  public final ItemCameraSetting2 connection;

  @NonNull
  public final ItemCameraSetting2 deviceName;

  @NonNull
  public final ItemCameraSetting2 faq;

  /**
   * bind does not look this up by ID: it is the root view cast to ConstraintLayout, so it and
   * rootView refer to one object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ItemCameraSetting2 location;

  @NonNull
  public final ItemCameraSetting2 memoryCard;

  @NonNull
  public final ItemCameraSetting2 motionDetect;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ItemCameraSetting2 notificationSettings;

  @NonNull
  public final ItemCameraSetting2 onvifSettings;

  @NonNull
  public final ItemCameraSetting2 soundDetect;

  @NonNull
  public final ItemCameraSetting2 specifications;

  @NonNull
  public final ItemCameraSetting2 storageDestination;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final ItemCameraSetting2 updateFirmware;

  @NonNull
  public final AppCompatTextView tvInfomationCamera;

  @NonNull
  public final AppCompatTextView tvReboot;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvSettingCamera;

  /**
   * The parameter order differs from the field order: layout comes after nestedScrollView here.
   * Twenty arguments share the ItemCameraSetting2 type, so swapping two of them in a call still
   * compiles but wires the wrong views to the fields.
   */
  public FragmentSettingCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCameraSetting2 batteryManagementSettings, @NonNull ItemCameraSetting2 bellSettings,
      @NonNull ItemCameraSetting2 cameraAudioSettings, @NonNull ItemCameraSetting2 cameraImageSettings,
      @NonNull ItemCameraSetting2 cameraPrivate, @NonNull ItemCameraSetting2 cameraSharing,
      @NonNull ItemCameraSetting2 cloudPackage, @NonNull ItemCameraSetting2 connection,
      @NonNull ItemCameraSetting2 deviceName, @NonNull ItemCameraSetting2 faq,
      @NonNull ItemCameraSetting2 location, @NonNull ItemCameraSetting2 memoryCard,
      @NonNull ItemCameraSetting2 motionDetect, @NonNull ItemCameraSetting2 notificationSettings,
      @NonNull ItemCameraSetting2 onvifSettings, @NonNull ItemCameraSetting2 soundDetect,
      @NonNull ItemCameraSetting2 specifications, @NonNull ItemCameraSetting2 storageDestination,
      @NonNull ItemCameraSetting2 updateFirmware, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout layout, @NonNull SettingCameraToolbar toolBar,
      @NonNull AppCompatTextView tvInfomationCamera, @NonNull AppCompatTextView tvReboot,
      @NonNull AppCompatTextView tvRemove, @NonNull AppCompatTextView tvSettingCamera) {
    this.rootView = rootView;
    this.batteryManagementSettings = batteryManagementSettings;
    this.bellSettings = bellSettings;
    this.cameraAudioSettings = cameraAudioSettings;
    this.cameraImageSettings = cameraImageSettings;
    this.cameraPrivate = cameraPrivate;
    this.cameraSharing = cameraSharing;
    this.cloudPackage = cloudPackage;
    this.connection = connection;
    this.deviceName = deviceName;
    this.faq = faq;
    this.layout = layout;
    this.location = location;
    this.memoryCard = memoryCard;
    this.motionDetect = motionDetect;
    this.nestedScrollView = nestedScrollView;
    this.notificationSettings = notificationSettings;
    this.onvifSettings = onvifSettings;
    this.soundDetect = soundDetect;
    this.specifications = specifications;
    this.storageDestination = storageDestination;
    this.toolBar = toolBar;
    this.updateFirmware = updateFirmware;
    this.tvInfomationCamera = tvInfomationCamera;
    this.tvReboot = tvReboot;
    this.tvRemove = tvRemove;
    this.tvSettingCamera = tvSettingCamera;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentSettingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching is wanted; a non-null parent
    // still lets the inflater build layout params for the root. Attaching is then done by hand
    // below, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_setting_camera, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is not found. A
   * view of the wrong type under a matching ID fails with a ClassCastException when the generic
   * lookup result is assigned.
   */
  @NonNull
  public static FragmentSettingCameraBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the last attempted ID is still readable after a
    // break.
    int id;
    // Each failed lookup breaks out of this block and jumps to the throw below; only a full run of
    // successful lookups reaches the return.
    missingId: {
      id = R.id.ics_battery_management_settings;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to, and returns null when no view with this ID exists below rootView.
      ItemCameraSetting2 batteryManagementSettings = ViewBindings.findChildViewById(rootView, id);
      if (batteryManagementSettings == null) {
        break missingId;
      }

      id = R.id.ics_bell_settings;
      ItemCameraSetting2 bellSettings = ViewBindings.findChildViewById(rootView, id);
      if (bellSettings == null) {
        break missingId;
      }

      id = R.id.ics_camera_audio_settings;
      ItemCameraSetting2 cameraAudioSettings = ViewBindings.findChildViewById(rootView, id);
      if (cameraAudioSettings == null) {
        break missingId;
      }

      id = R.id.ics_camera_image_settings;
      ItemCameraSetting2 cameraImageSettings = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageSettings == null) {
        break missingId;
      }

      id = R.id.ics_camera_private;
      ItemCameraSetting2 cameraPrivate = ViewBindings.findChildViewById(rootView, id);
      if (cameraPrivate == null) {
        break missingId;
      }

      id = R.id.ics_camera_sharing;
      ItemCameraSetting2 cameraSharing = ViewBindings.findChildViewById(rootView, id);
      if (cameraSharing == null) {
        break missingId;
      }

      id = R.id.ics_cloud_package;
      ItemCameraSetting2 cloudPackage = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackage == null) {
        break missingId;
      }

      id = R.id.ics_connection;
      ItemCameraSetting2 connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }

      id = R.id.ics_device_name;
      ItemCameraSetting2 deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ics_faq;
      ItemCameraSetting2 faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.ics_location;
      ItemCameraSetting2 location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ics_memory_card;
      ItemCameraSetting2 memoryCard = ViewBindings.findChildViewById(rootView, id);
      if (memoryCard == null) {
        break missingId;
      }

      id = R.id.ics_motion_detect;
      ItemCameraSetting2 motionDetect = ViewBindings.findChildViewById(rootView, id);
      if (motionDetect == null) {
        break missingId;
      }

      id = R.id.ics_notification_settings;
      ItemCameraSetting2 notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.ics_onvif_settings;
      ItemCameraSetting2 onvifSettings = ViewBindings.findChildViewById(rootView, id);
      if (onvifSettings == null) {
        break missingId;
      }

      id = R.id.ics_sound_detect;
      ItemCameraSetting2 soundDetect = ViewBindings.findChildViewById(rootView, id);
      if (soundDetect == null) {
        break missingId;
      }

      id = R.id.ics_specifications;
      ItemCameraSetting2 specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.ics_storage_destination;
      ItemCameraSetting2 storageDestination = ViewBindings.findChildViewById(rootView, id);
      if (storageDestination == null) {
        break missingId;
      }

      id = R.id.ics_update_firmware;
      ItemCameraSetting2 updateFirmware = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmware == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This cast runs only after all the lookups above have succeeded, so a missing child is
      // reported before a root of the wrong type. If the root is not a ConstraintLayout, the cast
      // throws a ClassCastException rather than the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_infomation_camera;
      AppCompatTextView tvInfomationCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvInfomationCamera == null) {
        break missingId;
      }

      id = R.id.tv_reboot;
      AppCompatTextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_setting_camera;
      AppCompatTextView tvSettingCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCamera == null) {
        break missingId;
      }

      // layout is passed twice, once as the root and once for the layout field, because the root
      // and that field refer to the same view.
      return new FragmentSettingCameraBinding(layout, batteryManagementSettings,
          bellSettings, cameraAudioSettings, cameraImageSettings, cameraPrivate, cameraSharing,
          cloudPackage, connection, deviceName, faq, location, memoryCard, motionDetect,
          notificationSettings, onvifSettings, soundDetect, specifications, storageDestination,
          updateFirmware, nestedScrollView, layout, toolBar, tvInfomationCamera, tvReboot, tvRemove,
          tvSettingCamera);
    }
    // For example, if ics_faq is missing, the break skips every later assignment, so id still
    // holds R.id.ics_faq. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
