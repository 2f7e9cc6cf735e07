/*
 * Connects the views of the fragment_setting_camera_sound layout to typed final fields. inflate
 * builds the view tree and passes its root to bind, or a caller passes an existing root to bind
 * directly. bind resolves fifteen required descendants in a fixed order and then calls the
 * constructor. These include two ItemCameraSetting2 rows, nested ConstraintLayouts, two seek bars
 * with their icons and labels, a toolbar and two plain View fields. getRoot returns the
 * ConstraintLayout root. As in the other bindings, the first absent view stops the bind with an
 * exception that names its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2;
import vn.briveren.ONEHome.utils.view.SettingCameraToolbar;

public final class FragmentSettingCameraSoundBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root element must be that class
   * or a ClassCastException results.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemCameraSetting2 icsAlarmSound;

  @NonNull
  public final ItemCameraSetting2 icsTalkMode;

  @NonNull
  public final AppCompatImageView ivSiren;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ConstraintLayout layoutSound;

  @NonNull
  public final ConstraintLayout layoutTalkMode;

  @NonNull
  public final AppCompatSeekBar seekBarSiren;

  @NonNull
  public final AppCompatSeekBar seekBarVolume;

  @NonNull
  public final SettingCameraToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvCameraVolume;

  @NonNull
  public final AppCompatTextView tvSiren;

  @NonNull
  public final AppCompatTextView tvSoundTalk;

  @NonNull
  public final AppCompatTextView tvVolume;

  /**
   * Typed as plain View, so any view class at this ID satisfies the lookup.
   */
  @NonNull
  public final View vDividerTalkMode;

  /**
   * Also a plain View. Only the view2 ID is required, not any particular widget class.
   */
  @NonNull
  public final View view2;

  /**
   * Assigns all fifteen views with no checks of its own. Argument order must match the field order
   * that bind uses when calling it.
   */
  public FragmentSettingCameraSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCameraSetting2 icsAlarmSound, @NonNull ItemCameraSetting2 icsTalkMode,
      @NonNull AppCompatImageView ivSiren, @NonNull AppCompatImageView ivVolume,
      @NonNull ConstraintLayout layoutSound, @NonNull ConstraintLayout layoutTalkMode,
      @NonNull AppCompatSeekBar seekBarSiren, @NonNull AppCompatSeekBar seekBarVolume,
      @NonNull SettingCameraToolbar toolBar, @NonNull AppCompatTextView tvCameraVolume,
      @NonNull AppCompatTextView tvSiren, @NonNull AppCompatTextView tvSoundTalk,
      @NonNull AppCompatTextView tvVolume, @NonNull View vDividerTalkMode, @NonNull View view2) {
    this.rootView = rootView;
    this.icsAlarmSound = icsAlarmSound;
    this.icsTalkMode = icsTalkMode;
    this.ivSiren = ivSiren;
    this.ivVolume = ivVolume;
    this.layoutSound = layoutSound;
    this.layoutTalkMode = layoutTalkMode;
    this.seekBarSiren = seekBarSiren;
    this.seekBarVolume = seekBarVolume;
    this.toolBar = toolBar;
    this.tvCameraVolume = tvCameraVolume;
    this.tvSiren = tvSiren;
    this.tvSoundTalk = tvSoundTalk;
    this.tvVolume = tvVolume;
    this.vDividerTalkMode = vDividerTalkMode;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCameraSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCameraSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment is done afterwards by addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_setting_camera_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCameraSoundBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the fifteen lookups, so the break carries out the ID of the
    // first failure. For example, if seek_bar_siren is missing, the error names it and the seven
    // views after it are not searched.
    missingId: {
      id = R.id.ics_alarm_sound;
      // Searches the root's descendants only. A view of the wrong class at this ID throws
      // ClassCastException on assignment instead of yielding null.
      ItemCameraSetting2 icsAlarmSound = ViewBindings.findChildViewById(rootView, id);
      if (icsAlarmSound == null) {
        break missingId;
      }

      id = R.id.ics_talk_mode;
      ItemCameraSetting2 icsTalkMode = ViewBindings.findChildViewById(rootView, id);
      if (icsTalkMode == null) {
        break missingId;
      }

      id = R.id.iv_siren;
      AppCompatImageView ivSiren = ViewBindings.findChildViewById(rootView, id);
      if (ivSiren == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      // This ConstraintLayout is a descendant, distinct from the root. The lookup cannot match the
      // root view itself.
      ConstraintLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.layout_talk_mode;
      ConstraintLayout layoutTalkMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTalkMode == null) {
        break missingId;
      }

      id = R.id.seek_bar_siren;
      // Requires an AppCompatSeekBar specifically; a plain SeekBar at this ID fails the implicit
      // cast.
      AppCompatSeekBar seekBarSiren = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSiren == null) {
        break missingId;
      }

      id = R.id.seek_bar_volume;
      AppCompatSeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as tool_bar, the same ID name used by the notification and sleep mode layouts;
      // each binding resolves it only within its own tree.
      SettingCameraToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_camera_volume;
      AppCompatTextView tvCameraVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraVolume == null) {
        break missingId;
      }

      id = R.id.tv_siren;
      AppCompatTextView tvSiren = ViewBindings.findChildViewById(rootView, id);
      if (tvSiren == null) {
        break missingId;
      }

      id = R.id.tv_sound_talk;
      AppCompatTextView tvSoundTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTalk == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.v_divider_talk_mode;
      View vDividerTalkMode = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTalkMode == null) {
        break missingId;
      }

      id = R.id.view2;
      // Last lookup; reaching the return below means all fifteen views exist.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentSettingCameraSoundBinding((ConstraintLayout) rootView, icsAlarmSound,
          icsTalkMode, ivSiren, ivVolume, layoutSound, layoutTalkMode, seekBarSiren, seekBarVolume,
          toolBar, tvCameraVolume, tvSiren, tvSoundTalk, tvVolume, vDividerTalkMode, view2);
    }
    // Converts the failing ID to its resource name and throws NullPointerException with that name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
