/*
 * Wraps the views of the camera notification detail layout so callers get typed references instead
 * of repeated lookups. inflate builds the layout, optionally adds it to a parent, and hands the
 * new root to bind. bind can also wrap a view tree that already exists. bind resolves each
 * required child by id in a fixed order, and the first one it cannot find stops construction with
 * a NullPointerException naming that id. Every field is final and set once in the constructor, so
 * a binding always refers to the tree it was built from.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentDetailCameraNotificationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind passes the same object here that it also
   * stores in rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDetailCameraNotification;

  @NonNull
  public final AppCompatImageView ivDetailNotificationBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivMotionDetection;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat layoutDownloadShare;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Same ConstraintLayout instance as rootView, because bind takes it from a cast of the root
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvCameraLivestream;

  @NonNull
  public final AppCompatTextView tvCameraName;

  @NonNull
  public final AppCompatTextView tvCameraNotificationContent;

  @NonNull
  public final AppCompatTextView tvCameraNotificationDatetime;

  @NonNull
  public final AppCompatTextView tvCameraPlayback;

  @NonNull
  public final AppCompatTextView tvRoomName;

  /**
   * Stores the given views as they are, with no checks. bind is the path that makes sure every
   * argument is non-null.
   */
  public FragmentDetailCameraNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDetailCameraNotification,
      @NonNull AppCompatImageView ivDetailNotificationBack, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivMotionDetection, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayoutCompat layoutDownloadShare,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvCameraLivestream, @NonNull AppCompatTextView tvCameraName,
      @NonNull AppCompatTextView tvCameraNotificationContent,
      @NonNull AppCompatTextView tvCameraNotificationDatetime,
      @NonNull AppCompatTextView tvCameraPlayback, @NonNull AppCompatTextView tvRoomName) {
    this.rootView = rootView;
    this.ivDetailCameraNotification = ivDetailCameraNotification;
    this.ivDetailNotificationBack = ivDetailNotificationBack;
    this.ivDownload = ivDownload;
    this.ivMotionDetection = ivMotionDetection;
    this.ivShare = ivShare;
    this.layoutDownloadShare = layoutDownloadShare;
    this.layoutHeader = layoutHeader;
    this.rootLayout = rootLayout;
    this.tvCameraLivestream = tvCameraLivestream;
    this.tvCameraName = tvCameraName;
    this.tvCameraNotificationContent = tvCameraNotificationContent;
    this.tvCameraNotificationDatetime = tvCameraNotificationDatetime;
    this.tvCameraPlayback = tvCameraPlayback;
    this.tvRoomName = tvRoomName;
  }

  /**
   * Returns the root held since construction, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDetailCameraNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds the children of the new root. Passing
   * true for attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentDetailCameraNotificationBinding inflate(
      @NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and attaching is done separately below. With true, inflate would return the parent,
    // and bind would be handed the wrong root.
    View root = inflater.inflate(R.layout.fragment_detail_camera_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView and fails fast on the first one that is missing.
   * ViewBindings.findChildViewById searches below rootView, not rootView itself. rootView must be
   * a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentDetailCameraNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the missing view. For
    // example, if only tv_camera_name is absent, the eight lookups before it succeed and id equals
    // R.id.tv_camera_name when the block exits.
    missingId: {
      id = R.id.iv_detail_camera_notification;
      AppCompatImageView ivDetailCameraNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCameraNotification == null) {
        break missingId;
      }

      id = R.id.iv_detail_notification_back;
      AppCompatImageView ivDetailNotificationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailNotificationBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_motion_detection;
      AppCompatImageView ivMotionDetection = ViewBindings.findChildViewById(rootView, id);
      if (ivMotionDetection == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_download_share;
      LinearLayoutCompat layoutDownloadShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadShare == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Uses the root itself with no lookup, so this step can never break out of the block.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_camera_livestream;
      AppCompatTextView tvCameraLivestream = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraLivestream == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      AppCompatTextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tv_camera_notification_content;
      AppCompatTextView tvCameraNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_camera_notification_datetime;
      AppCompatTextView tvCameraNotificationDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraNotificationDatetime == null) {
        break missingId;
      }

      id = R.id.tv_camera_playback;
      AppCompatTextView tvCameraPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPlayback == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every @NonNull field receives
      // a real view.
      return new FragmentDetailCameraNotificationBinding((ConstraintLayout) rootView,
          ivDetailCameraNotification, ivDetailNotificationBack, ivDownload, ivMotionDetection,
          ivShare, layoutDownloadShare, layoutHeader, rootLayout, tvCameraLivestream, tvCameraName,
          tvCameraNotificationContent, tvCameraNotificationDatetime, tvCameraPlayback, tvRoomName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the error names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
