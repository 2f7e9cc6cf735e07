/*
 * Gives typed access to the views of the activity_detail_camera layout through one final field per
 * child view. A caller uses inflate to build the view tree, or calls bind directly on a root view
 * it already has. bind looks up every required child by id and stops at the first one that is
 * absent, throwing an exception that names that resource. If every child is found, bind passes all
 * of them to the constructor, which only stores them. getRoot then returns the same root, so the
 * caller can set it as content while reading controls from the fields. Fields whose names carry
 * Land are separate views with their own ids, looked up independently of the similarly named
 * fields.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarWithSmallTitle;
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView;

/**
 * Holds references to the views and never changes them after construction. The only factory path
 * is bind, which rejects any missing child, so every field of an instance built that way refers to
 * a real view in the tree.
 */
public final class ActivityDetailCameraBinding implements ViewBinding {
  /**
   * Same object as rootLayout: bind casts the root view once for rootLayout and again for this
   * argument, so both fields point at the layout's top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by id like the other fields; it is the root itself, so it can never be the missing
   * view reported by bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clBasicFunction;

  @NonNull
  public final ConstraintLayout clBottomNav;

  /**
   * Declared and looked up as a RelativeLayout despite the cl prefix, so the layout must give this
   * id to a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout clLandBasicFunction;

  @NonNull
  public final ConstraintLayout clPtzFunction;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatImageView icLandToolbarBack;

  @NonNull
  public final AppCompatImageView ivCameraStatus;

  @NonNull
  public final AppCompatImageView ivDirectionDown;

  @NonNull
  public final AppCompatImageView ivDirectionLeft;

  @NonNull
  public final AppCompatImageView ivDirectionRight;

  @NonNull
  public final AppCompatImageView ivDirectionUp;

  @NonNull
  public final AppCompatImageView ivFlipCamera;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLandFlipCamera;

  @NonNull
  public final AppCompatImageView ivLandFullScreen;

  @NonNull
  public final AppCompatImageView ivLandMore;

  @NonNull
  public final AppCompatImageView ivLandNotification;

  @NonNull
  public final AppCompatImageView ivLandPlayback;

  @NonNull
  public final AppCompatImageView ivLandReceiveAudio;

  @NonNull
  public final AppCompatImageView ivLandRecordVideo;

  @NonNull
  public final AppCompatImageView ivLandScreenshot;

  @NonNull
  public final AppCompatImageView ivLandSendVoice;

  @NonNull
  public final AppCompatImageView ivLandSettings;

  /**
   * Typed as a LottieAnimationView rather than an AppCompatImageView, unlike the other iv fields,
   * so callers get the animation API on it directly.
   */
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivNotificationCamera;

  @NonNull
  public final AppCompatImageView ivPlaceHolder;

  @NonNull
  public final AppCompatImageView ivPlaybackCamera;

  @NonNull
  public final AppCompatImageView ivReceiveAudio;

  @NonNull
  public final AppCompatImageView ivRecordVideo;

  @NonNull
  public final AppCompatImageView ivScreenshot;

  @NonNull
  public final AppCompatImageView ivSendVoice;

  @NonNull
  public final AppCompatImageView ivSettingsCamera;

  @NonNull
  public final RelativeLayout layoutLandMore;

  @NonNull
  public final RelativeLayout layoutLandNotification;

  @NonNull
  public final RelativeLayout layoutLandSettings;

  @NonNull
  public final RelativeLayout layoutLandToolbar;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final RelativeLayout rlTimerFunction;

  /**
   * Uses a view type from the camera SDK package, so bind casts the view with this id to that
   * class.
   */
  @NonNull
  public final ZoomableAndSwipeTextureView textureView;

  /**
   * Typed as the app's own toolbar class from its utils package, so the view with this id must be
   * that class.
   */
  @NonNull
  public final CustomToolbarWithSmallTitle ttToolbar;

  @NonNull
  public final TextView tvCameraStatus;

  /**
   * Declared as AppCompatTextView, whereas the Land counterpart below is a plain TextView; the
   * narrower type here is what bind's lookup requires.
   */
  @NonNull
  public final AppCompatTextView tvChangeQualityVideo;

  @NonNull
  public final TextView tvLandChangeQualityVideo;

  @NonNull
  public final TextView tvLandNotificationCount;

  @NonNull
  public final TextView tvLandSettingCount;

  @NonNull
  public final TextView tvLandSleepMode;

  @NonNull
  public final TextView tvLandTimer;

  @NonNull
  public final TextView tvLandToolbarTitle;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final AppCompatTextView tvSettingCount;

  @NonNull
  public final AppCompatTextView tvSleepMode;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWaterMark;

  /**
   * Plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Takes every view positionally in the same order as the fields and does no checking of its own,
   * relying on bind to supply only non-null views. Many neighbouring parameters share the type
   * AppCompatImageView, so if the argument order in bind were shuffled the code would still
   * compile and fields would silently point at the wrong controls.
   */
  public ActivityDetailCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clBasicFunction, @NonNull ConstraintLayout clBottomNav,
      @NonNull RelativeLayout clLandBasicFunction, @NonNull ConstraintLayout clPtzFunction,
      @NonNull ConstraintLayout clVideo, @NonNull AppCompatImageView icLandToolbarBack,
      @NonNull AppCompatImageView ivCameraStatus, @NonNull AppCompatImageView ivDirectionDown,
      @NonNull AppCompatImageView ivDirectionLeft, @NonNull AppCompatImageView ivDirectionRight,
      @NonNull AppCompatImageView ivDirectionUp, @NonNull AppCompatImageView ivFlipCamera,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivLandFlipCamera,
      @NonNull AppCompatImageView ivLandFullScreen, @NonNull AppCompatImageView ivLandMore,
      @NonNull AppCompatImageView ivLandNotification, @NonNull AppCompatImageView ivLandPlayback,
      @NonNull AppCompatImageView ivLandReceiveAudio, @NonNull AppCompatImageView ivLandRecordVideo,
      @NonNull AppCompatImageView ivLandScreenshot, @NonNull AppCompatImageView ivLandSendVoice,
      @NonNull AppCompatImageView ivLandSettings, @NonNull LottieAnimationView ivLoading,
      @NonNull AppCompatImageView ivNotificationCamera, @NonNull AppCompatImageView ivPlaceHolder,
      @NonNull AppCompatImageView ivPlaybackCamera, @NonNull AppCompatImageView ivReceiveAudio,
      @NonNull AppCompatImageView ivRecordVideo, @NonNull AppCompatImageView ivScreenshot,
      @NonNull AppCompatImageView ivSendVoice, @NonNull AppCompatImageView ivSettingsCamera,
      @NonNull RelativeLayout layoutLandMore, @NonNull RelativeLayout layoutLandNotification,
      @NonNull RelativeLayout layoutLandSettings, @NonNull RelativeLayout layoutLandToolbar,
      @NonNull ConstraintLayout normalLayout, @NonNull RelativeLayout rlTimerFunction,
      @NonNull ZoomableAndSwipeTextureView textureView, @NonNull CustomToolbarWithSmallTitle ttToolbar,
      @NonNull TextView tvCameraStatus, @NonNull AppCompatTextView tvChangeQualityVideo,
      @NonNull TextView tvLandChangeQualityVideo, @NonNull TextView tvLandNotificationCount,
      @NonNull TextView tvLandSettingCount, @NonNull TextView tvLandSleepMode,
      @NonNull TextView tvLandTimer, @NonNull TextView tvLandToolbarTitle,
      @NonNull TextView tvNotificationCount, @NonNull AppCompatTextView tvSettingCount,
      @NonNull AppCompatTextView tvSleepMode, @NonNull TextView tvTimer,
      @NonNull TextView tvWaterMark, @NonNull View viewCenter) {
    // rootView and rootLayout receive the same instance from bind, so assigning them separately
    // keeps both names valid for callers.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clBasicFunction = clBasicFunction;
    this.clBottomNav = clBottomNav;
    this.clLandBasicFunction = clLandBasicFunction;
    this.clPtzFunction = clPtzFunction;
    this.clVideo = clVideo;
    this.icLandToolbarBack = icLandToolbarBack;
    this.ivCameraStatus = ivCameraStatus;
    this.ivDirectionDown = ivDirectionDown;
    this.ivDirectionLeft = ivDirectionLeft;
    this.ivDirectionRight = ivDirectionRight;
    this.ivDirectionUp = ivDirectionUp;
    this.ivFlipCamera = ivFlipCamera;
    this.ivFullScreen = ivFullScreen;
    this.ivLandFlipCamera = ivLandFlipCamera;
    this.ivLandFullScreen = ivLandFullScreen;
    this.ivLandMore = ivLandMore;
    this.ivLandNotification = ivLandNotification;
    this.ivLandPlayback = ivLandPlayback;
    this.ivLandReceiveAudio = ivLandReceiveAudio;
    this.ivLandRecordVideo = ivLandRecordVideo;
    this.ivLandScreenshot = ivLandScreenshot;
    this.ivLandSendVoice = ivLandSendVoice;
    this.ivLandSettings = ivLandSettings;
    this.ivLoading = ivLoading;
    this.ivNotificationCamera = ivNotificationCamera;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivPlaybackCamera = ivPlaybackCamera;
    this.ivReceiveAudio = ivReceiveAudio;
    this.ivRecordVideo = ivRecordVideo;
    this.ivScreenshot = ivScreenshot;
    this.ivSendVoice = ivSendVoice;
    this.ivSettingsCamera = ivSettingsCamera;
    this.layoutLandMore = layoutLandMore;
    this.layoutLandNotification = layoutLandNotification;
    this.layoutLandSettings = layoutLandSettings;
    this.layoutLandToolbar = layoutLandToolbar;
    this.normalLayout = normalLayout;
    this.rlTimerFunction = rlTimerFunction;
    this.textureView = textureView;
    this.ttToolbar = ttToolbar;
    this.tvCameraStatus = tvCameraStatus;
    this.tvChangeQualityVideo = tvChangeQualityVideo;
    this.tvLandChangeQualityVideo = tvLandChangeQualityVideo;
    this.tvLandNotificationCount = tvLandNotificationCount;
    this.tvLandSettingCount = tvLandSettingCount;
    this.tvLandSleepMode = tvLandSleepMode;
    this.tvLandTimer = tvLandTimer;
    this.tvLandToolbarTitle = tvLandToolbarTitle;
    this.tvNotificationCount = tvNotificationCount;
    this.tvSettingCount = tvSettingCount;
    this.tvSleepMode = tvSleepMode;
    this.tvTimer = tvTimer;
    this.tvWaterMark = tvWaterMark;
    this.viewCenter = viewCenter;
  }

  /**
   * Satisfies the ViewBinding contract; the value is the view passed to bind, which an activity
   * would set as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root's layout parameters from
   * the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityDetailCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always returns a binding for the newly inflated root, never for the parent, whichever way
   * attachToParent is set.
   */
  @NonNull
  public static ActivityDetailCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachment is wanted, because LayoutInflater returns
    // the parent instead of the inflated root when it attaches; the root is needed for bind.
    View root = inflater.inflate(R.layout.activity_detail_camera, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
    // addView is called on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in the inflated layout surfaces here as the exception thrown by bind, so
    // callers of either inflate overload see the same failure.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because it is cast for rootLayout before
   * any child lookup; otherwise a ClassCastException is thrown instead of the missing-view error.
   * Lookups search the descendants of rootView, so children may sit at any depth.
   */
  @NonNull
  public static ActivityDetailCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break,
    // leaving id holding the id that failed; the block's only normal exit is the return at its
    // end.
    missingId: {
      // Uses the root itself rather than a lookup, so this step cannot trigger the missing-view
      // path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in the same order as the constructor parameters. When several views are
      // missing, only the first in this order is reported: if both cl_basic_function and
      // cl_bottom_nav are absent, the message names cl_basic_function.
      id = R.id.cl_basic_function;
      // findChildViewById is generic, so the assignment casts the result to the declared type; a
      // view that has this id but an incompatible class throws ClassCastException here rather than
      // taking the break.
      ConstraintLayout clBasicFunction = ViewBindings.findChildViewById(rootView, id);
      if (clBasicFunction == null) {
        break missingId;
      }

      id = R.id.cl_bottom_nav;
      ConstraintLayout clBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNav == null) {
        break missingId;
      }

      // The declared type here is RelativeLayout, matching the field, so a ConstraintLayout with
      // this id would fail the cast.
      id = R.id.cl_land_basic_function;
      RelativeLayout clLandBasicFunction = ViewBindings.findChildViewById(rootView, id);
      if (clLandBasicFunction == null) {
        break missingId;
      }

      id = R.id.cl_ptz_function;
      ConstraintLayout clPtzFunction = ViewBindings.findChildViewById(rootView, id);
      if (clPtzFunction == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.ic_land_toolbar_back;
      AppCompatImageView icLandToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (icLandToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_status;
      AppCompatImageView ivCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraStatus == null) {
        break missingId;
      }

      id = R.id.iv_direction_down;
      AppCompatImageView ivDirectionDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionDown == null) {
        break missingId;
      }

      id = R.id.iv_direction_left;
      AppCompatImageView ivDirectionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionLeft == null) {
        break missingId;
      }

      id = R.id.iv_direction_right;
      AppCompatImageView ivDirectionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionRight == null) {
        break missingId;
      }

      id = R.id.iv_direction_up;
      AppCompatImageView ivDirectionUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionUp == null) {
        break missingId;
      }

      id = R.id.iv_flip_camera;
      AppCompatImageView ivFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipCamera == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_land_flip_camera;
      AppCompatImageView ivLandFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivLandFlipCamera == null) {
        break missingId;
      }

      id = R.id.iv_land_full_screen;
      AppCompatImageView ivLandFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLandFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_land_more;
      AppCompatImageView ivLandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLandMore == null) {
        break missingId;
      }

      id = R.id.iv_land_notification;
      AppCompatImageView ivLandNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivLandNotification == null) {
        break missingId;
      }

      id = R.id.iv_land_playback;
      AppCompatImageView ivLandPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivLandPlayback == null) {
        break missingId;
      }

      id = R.id.iv_land_receive_audio;
      AppCompatImageView ivLandReceiveAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivLandReceiveAudio == null) {
        break missingId;
      }

      id = R.id.iv_land_record_video;
      AppCompatImageView ivLandRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLandRecordVideo == null) {
        break missingId;
      }

      id = R.id.iv_land_screenshot;
      AppCompatImageView ivLandScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivLandScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_land_send_voice;
      AppCompatImageView ivLandSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivLandSendVoice == null) {
        break missingId;
      }

      id = R.id.iv_land_settings;
      AppCompatImageView ivLandSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivLandSettings == null) {
        break missingId;
      }

      // Looked up with the animation view type, so a plain image view with this id would throw
      // ClassCastException rather than be treated as missing.
      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_notification_camera;
      AppCompatImageView ivNotificationCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationCamera == null) {
        break missingId;
      }

      id = R.id.iv_place_holder;
      AppCompatImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_playback_camera;
      AppCompatImageView ivPlaybackCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackCamera == null) {
        break missingId;
      }

      id = R.id.iv_receive_audio;
      AppCompatImageView ivReceiveAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAudio == null) {
        break missingId;
      }

      id = R.id.iv_record_video;
      AppCompatImageView ivRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordVideo == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      AppCompatImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_send_voice;
      AppCompatImageView ivSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVoice == null) {
        break missingId;
      }

      id = R.id.iv_settings_camera;
      AppCompatImageView ivSettingsCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsCamera == null) {
        break missingId;
      }

      id = R.id.layout_land_more;
      RelativeLayout layoutLandMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandMore == null) {
        break missingId;
      }

      id = R.id.layout_land_notification;
      RelativeLayout layoutLandNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandNotification == null) {
        break missingId;
      }

      id = R.id.layout_land_settings;
      RelativeLayout layoutLandSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandSettings == null) {
        break missingId;
      }

      id = R.id.layout_land_toolbar;
      RelativeLayout layoutLandToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandToolbar == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.rl_timer_function;
      RelativeLayout rlTimerFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerFunction == null) {
        break missingId;
      }

      // The SDK view class must be the class the layout inflates for this id, or the cast fails.
      id = R.id.texture_view;
      ZoomableAndSwipeTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Likewise requires the app's toolbar class for tt_toolbar.
      id = R.id.tt_toolbar;
      CustomToolbarWithSmallTitle ttToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ttToolbar == null) {
        break missingId;
      }

      id = R.id.tv_camera_status;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      // Requires an AppCompatTextView, a narrower check than the plain TextView used for the Land
      // variant at the next lookup, which any TextView subclass satisfies.
      id = R.id.tv_change_quality_video;
      AppCompatTextView tvChangeQualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQualityVideo == null) {
        break missingId;
      }

      // Accepts any TextView, including an AppCompatTextView, because the declared type is the
      // base class.
      id = R.id.tv_land_change_quality_video;
      TextView tvLandChangeQualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandChangeQualityVideo == null) {
        break missingId;
      }

      id = R.id.tv_land_notification_count;
      TextView tvLandNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLandNotificationCount == null) {
        break missingId;
      }

      id = R.id.tv_land_setting_count;
      TextView tvLandSettingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSettingCount == null) {
        break missingId;
      }

      id = R.id.tv_land_sleep_mode;
      TextView tvLandSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSleepMode == null) {
        break missingId;
      }

      id = R.id.tv_land_timer;
      TextView tvLandTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLandTimer == null) {
        break missingId;
      }

      id = R.id.tv_land_toolbar_title;
      TextView tvLandToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLandToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_count;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tv_setting_count;
      AppCompatTextView tvSettingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCount == null) {
        break missingId;
      }

      id = R.id.tv_sleep_mode;
      AppCompatTextView tvSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMode == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_water_mark;
      TextView tvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMark == null) {
        break missingId;
      }

      // Declared as View, so only absence can fail this lookup; a class mismatch cannot.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the first
      // argument, giving the same instance as rootLayout, and the remaining arguments must keep
      // the constructor's order.
      return new ActivityDetailCameraBinding((ConstraintLayout) rootView, rootLayout, clBasicFunction,
          clBottomNav, clLandBasicFunction, clPtzFunction, clVideo, icLandToolbarBack,
          ivCameraStatus, ivDirectionDown, ivDirectionLeft, ivDirectionRight, ivDirectionUp,
          ivFlipCamera, ivFullScreen, ivLandFlipCamera, ivLandFullScreen, ivLandMore,
          ivLandNotification, ivLandPlayback, ivLandReceiveAudio, ivLandRecordVideo,
          ivLandScreenshot, ivLandSendVoice, ivLandSettings, ivLoading, ivNotificationCamera,
          ivPlaceHolder, ivPlaybackCamera, ivReceiveAudio, ivRecordVideo, ivScreenshot, ivSendVoice,
          ivSettingsCamera, layoutLandMore, layoutLandNotification, layoutLandSettings,
          layoutLandToolbar, normalLayout, rlTimerFunction, textureView, ttToolbar, tvCameraStatus,
          tvChangeQualityVideo, tvLandChangeQualityVideo, tvLandNotificationCount,
          tvLandSettingCount, tvLandSleepMode, tvLandTimer, tvLandToolbarTitle,
          tvNotificationCount, tvSettingCount, tvSleepMode, tvTimer, tvWaterMark, viewCenter);
    }
    // Runs only after a break, with id holding the last id assigned before the failed lookup.
    // getResourceName turns it into a full name of the form package:id/entry; if cl_video were
    // absent, the text would end in id/cl_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message carries the full resource name,
    // so the log shows exactly which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
