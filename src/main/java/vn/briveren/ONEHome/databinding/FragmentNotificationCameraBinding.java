/*
 * Binds the fragment_notification_camera layout to typed fields. These are three
 * ItemCameraSettings rows, mute and unmute icons, a volume row with a SeekBar and label, a custom
 * toolbar, and several plain View separators, all under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind checks fourteen ids in a fixed order and builds the
 * binding only if all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.ItemCameraSettings;

public final class FragmentNotificationCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ItemCameraSettings notificationCameraItem;

  @NonNull
  public final ItemCameraSettings notificationMobileItem;

  @NonNull
  public final ItemCameraSettings notifyWhenMotionDetectItem;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final AppCompatImageView unmuteIcon;

  /**
   * line1 through line4 are typed only as View, so callers get no subclass methods from them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout setVolumeLayout;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView volumeNotificationText;

  @NonNull
  public final View separatorView;

  public FragmentNotificationCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCameraSettings notificationCameraItem,
      @NonNull ItemCameraSettings notificationMobileItem,
      @NonNull ItemCameraSettings notifyWhenMotionDetectItem,
      @NonNull AppCompatImageView muteIcon, @NonNull AppCompatImageView unmuteIcon,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull RelativeLayout setVolumeLayout, @NonNull SeekBar volumeSeekBar,
      @NonNull CustomToolbar toolbar, @NonNull TextView volumeNotificationText,
      @NonNull View separatorView) {
    this.rootLayout = rootView;
    this.notificationCameraItem = notificationCameraItem;
    this.notificationMobileItem = notificationMobileItem;
    this.notifyWhenMotionDetectItem = notifyWhenMotionDetectItem;
    this.muteIcon = muteIcon;
    this.unmuteIcon = unmuteIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.setVolumeLayout = setVolumeLayout;
    this.volumeSeekBar = volumeSeekBar;
    this.toolbar = toolbar;
    this.volumeNotificationText = volumeNotificationText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNotificationCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup so it still names the failing view after a break. For
      // example, if only sb_notification_volume_value is absent, the first ten lookups pass, the
      // eleventh breaks, and the message names that id.
      id = R.id.item_notification_camera;
      ItemCameraSettings notificationCameraItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationCameraItem == null) {
        break missingId;
      }

      id = R.id.item_notification_mobile;
      ItemCameraSettings notificationMobileItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationMobileItem == null) {
        break missingId;
      }

      id = R.id.item_notify_when_motion_detect;
      ItemCameraSettings notifyWhenMotionDetectItem = ViewBindings.findChildViewById(rootView, id);
      if (notifyWhenMotionDetectItem == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      AppCompatImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.iv_un_mute;
      AppCompatImageView unmuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (unmuteIcon == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.rl_set_volume;
      RelativeLayout setVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (setVolumeLayout == null) {
        break missingId;
      }

      id = R.id.sb_notification_volume_value;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_notification_camera;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_volume_notification;
      TextView volumeNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (volumeNotificationText == null) {
        break missingId;
      }

      id = R.id.view11;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentNotificationCameraBinding((ConstraintLayout) rootView,
          notificationCameraItem, notificationMobileItem, notifyWhenMotionDetectItem, muteIcon,
          unmuteIcon, line1, line2, line3, line4, setVolumeLayout, volumeSeekBar, toolbar,
          volumeNotificationText, separatorView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
