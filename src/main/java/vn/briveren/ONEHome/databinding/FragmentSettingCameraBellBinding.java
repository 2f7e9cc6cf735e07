/*
 * Binds the fragment_setting_camera_bell layout, which has eleven required child views under a
 * LinearLayoutCompat root: two ItemCameraSetting2 rows, two image views, a ConstraintLayout, a
 * LinearLayoutCompat, a seek bar, a SettingCameraToolbar and three text views. inflate builds the
 * view tree from the layout resource and always passes its root to bind. bind resolves the
 * children one by one in alphabetical order of id name and constructs the binding only once all
 * eleven are found. The first null lookup stops the walk and ends in a NullPointerException that
 * names the missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingCameraBellBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemCameraSetting2 icsChimeType;

  @NonNull
  public final ItemCameraSetting2 icsRingtone;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final AppCompatImageView ivVolumeRight;

  @NonNull
  public final ConstraintLayout layoutBellVolume;

  @NonNull
  public final LinearLayoutCompat layoutSettingRingtone;

  /**
   * Declared as AppCompatSeekBar, so the view under seek_bar_volume must be that class or a
   * subclass, or the assignment in bind fails at run time.
   */
  @NonNull
  public final AppCompatSeekBar seekBarVolume;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvAddLink;

  @NonNull
  public final AppCompatTextView tvBellVolume;

  @NonNull
  public final AppCompatTextView tvCancelLink;

  /**
   * Keeps the views exactly as passed. Every argument is expected to be non-null, which bind
   * guarantees before calling.
   */
  public FragmentSettingCameraBellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemCameraSetting2 icsChimeType, @NonNull ItemCameraSetting2 icsRingtone,
      @NonNull AppCompatImageView ivVolume, @NonNull AppCompatImageView ivVolumeRight,
      @NonNull ConstraintLayout layoutBellVolume,
      @NonNull LinearLayoutCompat layoutSettingRingtone,
      @NonNull AppCompatSeekBar seekBarVolume, @NonNull SettingCameraToolbar toolBar,
      @NonNull AppCompatTextView tvAddLink, @NonNull AppCompatTextView tvBellVolume,
      @NonNull AppCompatTextView tvCancelLink) {
    this.rootView = rootView;
    this.icsChimeType = icsChimeType;
    this.icsRingtone = icsRingtone;
    this.ivVolume = ivVolume;
    this.ivVolumeRight = ivVolumeRight;
    this.layoutBellVolume = layoutBellVolume;
    this.layoutSettingRingtone = layoutSettingRingtone;
    this.seekBarVolume = seekBarVolume;
    this.toolBar = toolBar;
    this.tvAddLink = tvAddLink;
    this.tvBellVolume = tvBellVolume;
    this.tvCancelLink = tvCancelLink;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the bell layout's own root; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_setting_camera_bell, parent, false);
    if (attachToParent) {
      // The root is added only on request, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraBellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each failed lookup breaks here with id still set to the failing view. If iv_volume and
    // tv_add_link were both absent, iv_volume is checked third and is the one reported.
    missingId: {
      id = R.id.ics_chime_type;
      ItemCameraSetting2 icsChimeType = ViewBindings.findChildViewById(rootView, id);
      if (icsChimeType == null) {
        break missingId;
      }

      id = R.id.ics_ringtone;
      ItemCameraSetting2 icsRingtone = ViewBindings.findChildViewById(rootView, id);
      if (icsRingtone == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.iv_volume_right;
      AppCompatImageView ivVolumeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeRight == null) {
        break missingId;
      }

      id = R.id.layout_bell_volume;
      ConstraintLayout layoutBellVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutBellVolume == null) {
        break missingId;
      }

      id = R.id.layout_setting_ringtone;
      LinearLayoutCompat layoutSettingRingtone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingRingtone == null) {
        break missingId;
      }

      id = R.id.seek_bar_volume;
      AppCompatSeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_add_link;
      AppCompatTextView tvAddLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLink == null) {
        break missingId;
      }

      id = R.id.tv_bell_volume;
      AppCompatTextView tvBellVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBellVolume == null) {
        break missingId;
      }

      id = R.id.tv_cancel_link;
      AppCompatTextView tvCancelLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLink == null) {
        break missingId;
      }

      // Reached only after all eleven lookups passed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new FragmentSettingCameraBellBinding((LinearLayoutCompat) rootView, icsChimeType,
          icsRingtone, ivVolume, ivVolumeRight, layoutBellVolume, layoutSettingRingtone,
          seekBarVolume, toolBar, tvAddLink, tvBellVolume, tvCancelLink);
    }
    // Reports the first missing view by full name, e.g. "vn.briveren.ONEHome:id/seek_bar_volume".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
