/*
 * Binds R.layout.fragment_gateway_notification to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up 19 required child views by id and passes them, with the
 * cast root, to the constructor. getRoot returns that root afterwards. The fields are final and
 * set once, so a binding always points at the tree it was built from. A missing id ends bind with
 * a NullPointerException that names the resource, so no binding is ever returned holding a null
 * view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentGatewayNotificationBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind gets it by casting the very view it was given, so it is the
   * same object and not a copy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActiveSiren;

  @NonNull
  public final ConstraintLayout clOnOffSiren;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivShutdownSiren;

  @NonNull
  public final AppCompatImageView ivUnMute;

  @NonNull
  public final RelativeLayout rlSetVolume;

  @NonNull
  public final SeekBar sbNotificationVolumeValue;

  @NonNull
  public final SwitchCompat swActiveSiren;

  @NonNull
  public final SwitchCompat swWarning;

  /**
   * Typed as the project's CustomToolbar. If the view at tb_connection_status is some other class,
   * bind fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final CustomToolbar tbConnectionStatus;

  @NonNull
  public final TextView tvLabelActiveSiren;

  @NonNull
  public final TextView tvLabelOnOffSiren;

  @NonNull
  public final TextView tvLabelVolumeNotification;

  @NonNull
  public final TextView tvLabelWarning;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  public FragmentGatewayNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActiveSiren, @NonNull ConstraintLayout clOnOffSiren,
      @NonNull ConstraintLayout clWarning, @NonNull AppCompatImageView ivMute,
      @NonNull AppCompatImageView ivShutdownSiren, @NonNull AppCompatImageView ivUnMute,
      @NonNull RelativeLayout rlSetVolume, @NonNull SeekBar sbNotificationVolumeValue,
      @NonNull SwitchCompat swActiveSiren, @NonNull SwitchCompat swWarning,
      @NonNull CustomToolbar tbConnectionStatus, @NonNull TextView tvLabelActiveSiren,
      @NonNull TextView tvLabelOnOffSiren, @NonNull TextView tvLabelVolumeNotification,
      @NonNull TextView tvLabelWarning, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clActiveSiren = clActiveSiren;
    this.clOnOffSiren = clOnOffSiren;
    this.clWarning = clWarning;
    this.ivMute = ivMute;
    this.ivShutdownSiren = ivShutdownSiren;
    this.ivUnMute = ivUnMute;
    this.rlSetVolume = rlSetVolume;
    this.sbNotificationVolumeValue = sbNotificationVolumeValue;
    this.swActiveSiren = swActiveSiren;
    this.swWarning = swWarning;
    this.tbConnectionStatus = tbConnectionStatus;
    this.tvLabelActiveSiren = tvLabelActiveSiren;
    this.tvLabelOnOffSiren = tvLabelOnOffSiren;
    this.tvLabelVolumeNotification = tvLabelVolumeNotification;
    this.tvLabelWarning = tvLabelWarning;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewayNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes produce no layout params and
    // the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewayNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout params for that parent.
    // attachToParent is always false here, so inflate returns the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_gateway_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any addView, so a layout missing a required id fails here even though its root
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGatewayNotificationBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the view that could not be found.
    int id;
    // The lookups run in a fixed order, so when several views are missing the error names the
    // first one in that order. Example: cl_active_siren, cl_on_off_siren and cl_warning are found
    // but iv_mute is absent. Three checks pass, id stays R.id.iv_mute, and the message names that
    // resource.
    missingId: {
      id = R.id.cl_active_siren;
      // findChildViewById returns null when the id is absent below rootView. Its result is cast to
      // the declared type, so a view of the wrong class raises ClassCastException here.
      ConstraintLayout clActiveSiren = ViewBindings.findChildViewById(rootView, id);
      if (clActiveSiren == null) {
        break missingId;
      }

      id = R.id.cl_on_off_siren;
      ConstraintLayout clOnOffSiren = ViewBindings.findChildViewById(rootView, id);
      if (clOnOffSiren == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_shutdown_siren;
      AppCompatImageView ivShutdownSiren = ViewBindings.findChildViewById(rootView, id);
      if (ivShutdownSiren == null) {
        break missingId;
      }

      id = R.id.iv_un_mute;
      AppCompatImageView ivUnMute = ViewBindings.findChildViewById(rootView, id);
      if (ivUnMute == null) {
        break missingId;
      }

      id = R.id.rl_set_volume;
      RelativeLayout rlSetVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlSetVolume == null) {
        break missingId;
      }

      id = R.id.sb_notification_volume_value;
      SeekBar sbNotificationVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (sbNotificationVolumeValue == null) {
        break missingId;
      }

      id = R.id.sw_active_siren;
      SwitchCompat swActiveSiren = ViewBindings.findChildViewById(rootView, id);
      if (swActiveSiren == null) {
        break missingId;
      }

      id = R.id.sw_warning;
      SwitchCompat swWarning = ViewBindings.findChildViewById(rootView, id);
      if (swWarning == null) {
        break missingId;
      }

      id = R.id.tb_connection_status;
      CustomToolbar tbConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tbConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_active_siren;
      TextView tvLabelActiveSiren = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelActiveSiren == null) {
        break missingId;
      }

      id = R.id.tv_label_on_off_siren;
      TextView tvLabelOnOffSiren = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOnOffSiren == null) {
        break missingId;
      }

      id = R.id.tv_label_volume_notification;
      TextView tvLabelVolumeNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVolumeNotification == null) {
        break missingId;
      }

      id = R.id.tv_label_warning;
      TextView tvLabelWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWarning == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed. The cast needs the given root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentGatewayNotificationBinding((ConstraintLayout) rootView, clActiveSiren,
          clOnOffSiren, clWarning, ivMute, ivShutdownSiren, ivUnMute, rlSetVolume,
          sbNotificationVolumeValue, swActiveSiren, swWarning, tbConnectionStatus,
          tvLabelActiveSiren, tvLabelOnOffSiren, tvLabelVolumeNotification, tvLabelWarning,
          viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Turns the numeric id into its full resource name for the message. Only a break reaches this
    // line, so id always holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
