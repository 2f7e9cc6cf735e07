/*
 * Binds the fragment_setting_camera_abnormal_sound layout, whose LinearLayoutCompat root holds
 * three ItemCameraSetting2 rows, a LinearLayoutCompat and a SettingCameraToolbar. inflate always
 * delegates to bind, and bind resolves each of the five child views in turn before calling the
 * constructor. A null from any lookup stops the walk and raises a NullPointerException carrying
 * that view's resource name, so a partly built binding is never returned.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingCameraAbnormalSoundBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemCameraSetting2 icsAbnormalSound;

  @NonNull
  public final ItemCameraSetting2 icsChildCryDetect;

  @NonNull
  public final ItemCameraSetting2 icsDetectionSensitivity;

  @NonNull
  public final LinearLayoutCompat layoutSoundSetting;

  @NonNull
  public final SettingCameraToolbar toolBar;

  /**
   * Takes views already resolved by bind; calling it directly skips the null checks that bind
   * performs.
   */
  public FragmentSettingCameraAbnormalSoundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemCameraSetting2 icsAbnormalSound, @NonNull ItemCameraSetting2 icsChildCryDetect,
      @NonNull ItemCameraSetting2 icsDetectionSensitivity,
      @NonNull LinearLayoutCompat layoutSoundSetting, @NonNull SettingCameraToolbar toolBar) {
    this.rootView = rootView;
    this.icsAbnormalSound = icsAbnormalSound;
    this.icsChildCryDetect = icsChildCryDetect;
    this.icsDetectionSensitivity = icsDetectionSensitivity;
    this.layoutSoundSetting = layoutSoundSetting;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraAbnormalSoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are inferred for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraAbnormalSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root; attachment, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_setting_camera_abnormal_sound, parent, false);
    if (attachToParent) {
      // parent must not be null here, since attachToParent set to true with no parent would fail
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraAbnormalSoundBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. If ics_abnormal_sound and tool_bar were both
      // absent, only ics_abnormal_sound would be reported.
      id = R.id.ics_abnormal_sound;
      ItemCameraSetting2 icsAbnormalSound = ViewBindings.findChildViewById(rootView, id);
      if (icsAbnormalSound == null) {
        break missingId;
      }

      id = R.id.ics_child_cry_detect;
      ItemCameraSetting2 icsChildCryDetect = ViewBindings.findChildViewById(rootView, id);
      if (icsChildCryDetect == null) {
        break missingId;
      }

      id = R.id.ics_detection_sensitivity;
      ItemCameraSetting2 icsDetectionSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (icsDetectionSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_sound_setting;
      LinearLayoutCompat layoutSoundSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundSetting == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, the type that getRoot declares.
      return new FragmentSettingCameraAbnormalSoundBinding((LinearLayoutCompat) rootView,
          icsAbnormalSound, icsChildCryDetect, icsDetectionSensitivity, layoutSoundSetting,
          toolBar);
    }
    // The thrown message names the resource, e.g. "vn.briveren.ONEHome:id/ics_child_cry_detect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
