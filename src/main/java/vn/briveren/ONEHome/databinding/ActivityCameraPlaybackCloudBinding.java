/*
 * Gives typed access to the activity_camera_playback_cloud layout: thirty-one required children,
 * one of which, bottom_video_manager, is exposed as a nested BottomSelectVideoManagerBinding. Both
 * inflate methods feed bind. bind looks up each child by ID in a fixed order and wraps the
 * bottom_video_manager view as soon as it is found. If any child is absent, bind throws an
 * exception naming the first missing ID. Once built, an instance only hands out these references,
 * because every field is final and set once in the constructor.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView;
import vn.briveren.ONEHome.utils.view.scalebar.VideoTimeBar;

public final class ActivityCameraPlaybackCloudBinding implements ViewBinding {
  /**
   * The top of the layout and the value getRoot returns. bind fills it by casting the passed root,
   * so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is not a View. The child found under bottom_video_manager is handed to
   * BottomSelectVideoManagerBinding.bind, and its inner views are reached through that object's
   * own fields.
   */
  @NonNull
  public final BottomSelectVideoManagerBinding bottomVideoManager;

  @NonNull
  public final ConstraintLayout clBasicFunction;

  /**
   * Fields with and without Land in the name, such as the play, full screen, screenshot, receive
   * audio and quality controls, are distinct views under distinct IDs. bind requires every one of
   * them, so both members of each pair must exist in this one layout.
   */
  @NonNull
  public final ConstraintLayout clLandBasicFunction;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final AppCompatImageView icLandToolbarBack;

  @NonNull
  public final AppCompatImageView imgLandPlay;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView ivCameraStatus;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLandFullScreen;

  @NonNull
  public final AppCompatImageView ivLandReceiveAudio;

  @NonNull
  public final AppCompatImageView ivLandScreenshot;

  /**
   * Typed as LottieAnimationView, although it shares the iv prefix with the image views. The view
   * found in bind is assigned to this type, so the layout element under iv_loading must be that
   * class or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivPlaceHolder;

  @NonNull
  public final AppCompatImageView ivReceiveAudio;

  @NonNull
  public final AppCompatImageView ivRecordVideo;

  @NonNull
  public final AppCompatImageView ivScreenshot;

  @NonNull
  public final RelativeLayout layoutLandToolbar;

  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * VideoTimeBar is the app's own view class. Like every other field here it is required, so bind
   * fails if the layout no longer has time_line_playback.
   */
  @NonNull
  public final VideoTimeBar timeLinePlayback;

  /**
   * The element under tool_bar_cloud_storage must be the app's CustomToolbar, because the lookup
   * result is assigned to that type.
   */
  @NonNull
  public final CustomToolbar toolBarCloudStorage;

  @NonNull
  public final AppCompatTextView tvCameraStatus;

  @NonNull
  public final AppCompatTextView tvChangeQualityVideo;

  @NonNull
  public final AppCompatTextView tvCurrentDay;

  @NonNull
  public final AppCompatTextView tvLandChangeQualityVideo;

  @NonNull
  public final AppCompatTextView tvLandTimer;

  @NonNull
  public final AppCompatTextView tvLandToolbarTitle;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvWaterMark;

  /**
   * This view's type comes from the camera SDK package rather than this app. It is separate from
   * playerView, and each is looked up under its own ID.
   */
  @NonNull
  public final ZoomableAndSwipeTextureView vlcPlayerView;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Many neighbouring
   * arguments share a type, so swapping two AppCompatImageView or AppCompatTextView arguments
   * still compiles but wires the wrong views to the fields.
   */
  public ActivityCameraPlaybackCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSelectVideoManagerBinding bottomVideoManager,
      @NonNull ConstraintLayout clBasicFunction,
      @NonNull ConstraintLayout clLandBasicFunction, @NonNull ConstraintLayout clVideo,
      @NonNull AppCompatImageView icLandToolbarBack,
      @NonNull AppCompatImageView imgLandPlay, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView ivCameraStatus, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatImageView ivLandFullScreen,
      @NonNull AppCompatImageView ivLandReceiveAudio,
      @NonNull AppCompatImageView ivLandScreenshot, @NonNull LottieAnimationView ivLoading,
      @NonNull AppCompatImageView ivPlaceHolder, @NonNull AppCompatImageView ivReceiveAudio,
      @NonNull AppCompatImageView ivRecordVideo, @NonNull AppCompatImageView ivScreenshot,
      @NonNull RelativeLayout layoutLandToolbar, @NonNull FrameLayout playerView,
      @NonNull RecyclerView recyclerView, @NonNull VideoTimeBar timeLinePlayback,
      @NonNull CustomToolbar toolBarCloudStorage,
      @NonNull AppCompatTextView tvCameraStatus,
      @NonNull AppCompatTextView tvChangeQualityVideo,
      @NonNull AppCompatTextView tvCurrentDay,
      @NonNull AppCompatTextView tvLandChangeQualityVideo,
      @NonNull AppCompatTextView tvLandTimer, @NonNull AppCompatTextView tvLandToolbarTitle,
      @NonNull AppCompatTextView tvSelectTime, @NonNull AppCompatTextView tvWaterMark,
      @NonNull ZoomableAndSwipeTextureView vlcPlayerView) {
    this.rootView = rootView;
    this.bottomVideoManager = bottomVideoManager;
    this.clBasicFunction = clBasicFunction;
    this.clLandBasicFunction = clLandBasicFunction;
    this.clVideo = clVideo;
    this.icLandToolbarBack = icLandToolbarBack;
    this.imgLandPlay = imgLandPlay;
    this.imgPlay = imgPlay;
    this.ivCameraStatus = ivCameraStatus;
    this.ivFullScreen = ivFullScreen;
    this.ivLandFullScreen = ivLandFullScreen;
    this.ivLandReceiveAudio = ivLandReceiveAudio;
    this.ivLandScreenshot = ivLandScreenshot;
    this.ivLoading = ivLoading;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivReceiveAudio = ivReceiveAudio;
    this.ivRecordVideo = ivRecordVideo;
    this.ivScreenshot = ivScreenshot;
    this.layoutLandToolbar = layoutLandToolbar;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.timeLinePlayback = timeLinePlayback;
    this.toolBarCloudStorage = toolBarCloudStorage;
    this.tvCameraStatus = tvCameraStatus;
    this.tvChangeQualityVideo = tvChangeQualityVideo;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLandChangeQualityVideo = tvLandChangeQualityVideo;
    this.tvLandTimer = tvLandTimer;
    this.tvLandToolbarTitle = tvLandToolbarTitle;
    this.tvSelectTime = tvSelectTime;
    this.tvWaterMark = tvWaterMark;
    this.vlcPlayerView = vlcPlayerView;
  }

  /**
   * Returns the stored root rather than doing a fresh lookup, so it is exactly the view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A short form with no parent: the root gets no layout params derived from a parent and is not
   * attached.
   */
  @NonNull
  public static ActivityCameraPlaybackCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation. When attachToParent is
   * true, the root is added to the parent afterwards with addView; in every case the result comes
   * from bind.
   */
  @NonNull
  public static ActivityCameraPlaybackCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_playback_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPlaybackCloudBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      // Looked up as a plain View, because only the nested binding built from it is kept.
      id = R.id.bottom_video_manager;
      View bottomVideoManager = ViewBindings.findChildViewById(rootView, id);
      if (bottomVideoManager == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before the remaining lookups.
      // If a later child turns out to be absent, this object is discarded along with the views
      // already found.
      BottomSelectVideoManagerBinding binding_bottomVideoManager = BottomSelectVideoManagerBinding.bind(bottomVideoManager);

      id = R.id.cl_basic_function;
      ConstraintLayout clBasicFunction = ViewBindings.findChildViewById(rootView, id);
      if (clBasicFunction == null) {
        break missingId;
      }

      id = R.id.cl_land_basic_function;
      ConstraintLayout clLandBasicFunction = ViewBindings.findChildViewById(rootView, id);
      if (clLandBasicFunction == null) {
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

      id = R.id.img_land_play;
      AppCompatImageView imgLandPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgLandPlay == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_camera_status;
      AppCompatImageView ivCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraStatus == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_land_full_screen;
      AppCompatImageView ivLandFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLandFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_land_receive_audio;
      AppCompatImageView ivLandReceiveAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivLandReceiveAudio == null) {
        break missingId;
      }

      id = R.id.iv_land_screenshot;
      AppCompatImageView ivLandScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivLandScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_place_holder;
      AppCompatImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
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

      id = R.id.layout_land_toolbar;
      RelativeLayout layoutLandToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandToolbar == null) {
        break missingId;
      }

      id = R.id.player_view;
      FrameLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_line_playback;
      VideoTimeBar timeLinePlayback = ViewBindings.findChildViewById(rootView, id);
      if (timeLinePlayback == null) {
        break missingId;
      }

      id = R.id.tool_bar_cloud_storage;
      CustomToolbar toolBarCloudStorage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCloudStorage == null) {
        break missingId;
      }

      id = R.id.tv_camera_status;
      AppCompatTextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = R.id.tv_change_quality_video;
      AppCompatTextView tvChangeQualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQualityVideo == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      AppCompatTextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_land_change_quality_video;
      AppCompatTextView tvLandChangeQualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandChangeQualityVideo == null) {
        break missingId;
      }

      id = R.id.tv_land_timer;
      AppCompatTextView tvLandTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLandTimer == null) {
        break missingId;
      }

      id = R.id.tv_land_toolbar_title;
      AppCompatTextView tvLandToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLandToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_water_mark;
      AppCompatTextView tvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMark == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all thirty-one IDs were found.
      id = R.id.vlc_player_view;
      ZoomableAndSwipeTextureView vlcPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vlcPlayerView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a missing child is reported
      // before a wrong root type would surface.
      return new ActivityCameraPlaybackCloudBinding((ConstraintLayout) rootView,
          binding_bottomVideoManager, clBasicFunction, clLandBasicFunction, clVideo,
          icLandToolbarBack, imgLandPlay, imgPlay, ivCameraStatus, ivFullScreen,
          ivLandFullScreen, ivLandReceiveAudio, ivLandScreenshot, ivLoading,
          ivPlaceHolder, ivReceiveAudio, ivRecordVideo, ivScreenshot, layoutLandToolbar,
          playerView, recyclerView, timeLinePlayback, toolBarCloudStorage, tvCameraStatus,
          tvChangeQualityVideo, tvCurrentDay, tvLandChangeQualityVideo, tvLandTimer,
          tvLandToolbarTitle, tvSelectTime, tvWaterMark, vlcPlayerView);
    }
    // Example: if every child exists except tv_current_day, id holds R.id.tv_current_day at the
    // break, so the message names that resource in the package:type/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
