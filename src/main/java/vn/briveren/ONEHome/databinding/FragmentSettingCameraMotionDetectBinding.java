/*
 * Binds the motion-detection settings layout to typed fields. inflate loads the layout and hands
 * its root to bind, which resolves ten required children by id in a fixed order and packs them
 * into an immutable holder. The root must be a LinearLayoutCompat and every child must be present,
 * or bind throws and names the first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

/**
 * Most field names here drop the ics prefix used by their ids, so areaDetection is bound from
 * R.id.ics_area_detection, not from an id named area_detection.
 */
public final class FragmentSettingCameraMotionDetectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemCameraSetting2 areaDetection;

  @NonNull
  public final ItemCameraSetting2 detectionSensitivity;

  @NonNull
  public final ItemCameraSetting2 humanDetect;

  @NonNull
  public final ItemCameraSetting2 motionDetect;

  @NonNull
  public final ItemCameraSetting2 motionTracking;

  @NonNull
  public final ItemCameraSetting2 sensorSensitivity;

  @NonNull
  public final ItemCameraSetting2 vehicleDetect;

  @NonNull
  public final LinearLayoutCompat layoutDetectionSetting;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvEditAreaDetection;

  /**
   * Assigns each view as given without null checks; bind performs those checks before calling
   * this.
   */
  public FragmentSettingCameraMotionDetectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemCameraSetting2 areaDetection,
      @NonNull ItemCameraSetting2 detectionSensitivity, @NonNull ItemCameraSetting2 humanDetect,
      @NonNull ItemCameraSetting2 motionDetect, @NonNull ItemCameraSetting2 motionTracking,
      @NonNull ItemCameraSetting2 sensorSensitivity, @NonNull ItemCameraSetting2 vehicleDetect,
      @NonNull LinearLayoutCompat layoutDetectionSetting, @NonNull SettingCameraToolbar toolBar,
      @NonNull AppCompatTextView tvEditAreaDetection) {
    this.rootView = rootView;
    this.areaDetection = areaDetection;
    this.detectionSensitivity = detectionSensitivity;
    this.humanDetect = humanDetect;
    this.motionDetect = motionDetect;
    this.motionTracking = motionTracking;
    this.sensorSensitivity = sensorSensitivity;
    this.vehicleDetect = vehicleDetect;
    this.layoutDetectionSetting = layoutDetectionSetting;
    this.toolBar = toolBar;
    this.tvEditAreaDetection = tvEditAreaDetection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static FragmentSettingCameraMotionDetectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static FragmentSettingCameraMotionDetectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves layout parameters for that parent while
    // leaving the attachment to the explicit addView step.
    View root = inflater.inflate(R.layout.fragment_setting_camera_motion_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a LinearLayoutCompat for the cast at the return. A different root type
   * throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentSettingCameraMotionDetectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is named in the exception.
    int id;
    // A null from any lookup breaks to the throw after this block, so no lookups are made after
    // the first missing view.
    missingId: {
      id = R.id.ics_area_detection;
      ItemCameraSetting2 areaDetection = ViewBindings.findChildViewById(rootView, id);
      if (areaDetection == null) {
        break missingId;
      }

      id = R.id.ics_detection_sensitivity;
      ItemCameraSetting2 detectionSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (detectionSensitivity == null) {
        break missingId;
      }

      id = R.id.ics_human_detect;
      ItemCameraSetting2 humanDetect = ViewBindings.findChildViewById(rootView, id);
      if (humanDetect == null) {
        break missingId;
      }

      id = R.id.ics_motion_detect;
      ItemCameraSetting2 motionDetect = ViewBindings.findChildViewById(rootView, id);
      if (motionDetect == null) {
        break missingId;
      }

      id = R.id.ics_motion_tracking;
      ItemCameraSetting2 motionTracking = ViewBindings.findChildViewById(rootView, id);
      if (motionTracking == null) {
        break missingId;
      }

      id = R.id.ics_sensor_sensitivity;
      ItemCameraSetting2 sensorSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (sensorSensitivity == null) {
        break missingId;
      }

      id = R.id.ics_vehicle_detect;
      ItemCameraSetting2 vehicleDetect = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetect == null) {
        break missingId;
      }

      id = R.id.layout_detection_setting;
      LinearLayoutCompat layoutDetectionSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectionSetting == null) {
        break missingId;
      }

      // tool_bar is the same id the other settings bindings use. The lookup searches only under
      // this root, so only a toolbar inside this layout is found.
      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_area_detection;
      AppCompatTextView tvEditAreaDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAreaDetection == null) {
        break missingId;
      }

      return new FragmentSettingCameraMotionDetectBinding((LinearLayoutCompat) rootView,
          areaDetection, detectionSensitivity, humanDetect, motionDetect, motionTracking,
          sensorSensitivity, vehicleDetect, layoutDetectionSetting, toolBar, tvEditAreaDetection);
    }
    // Example: if every view before tv_edit_area_detection is found and that one is missing, id
    // still holds R.id.tv_edit_area_detection. The message then ends with its full package:id/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
