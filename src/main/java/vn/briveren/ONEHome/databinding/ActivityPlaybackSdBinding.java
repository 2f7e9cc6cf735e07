/*
 * Binds the views of the activity_playback_sd layout to typed, final fields so callers can reach
 * them without calling findViewById themselves. Callers use either inflate, which inflates the
 * layout, optionally attaches it to a parent and then calls bind, or bind directly on a view that
 * is already inflated. bind looks up thirty child views one after another and builds the instance
 * only when every one of them is found. If any lookup fails it stops at that point and throws an
 * exception naming the missing ID. The root itself must be a ConstraintLayout because it is cast
 * to one.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import vn.briveren.ONEHome.utils.view.CustomToolbarWithSmallTitle;
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView;
import vn.briveren.ONEHome.utils.view.scalebar.VideoTimeBarForCameraSJ;

/**
 * Holds one reference for each required view of the layout; an instance exists only after bind has
 * found every view, so none of the fields is ever null.
 */
public final class ActivityPlaybackSdBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast from the View given to bind; getRoot returns this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout basicFunctionLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Bound from R.id.ic_land_toolbar_back; several field names differ from their IDs, so check bind
   * before renaming a view in the layout.
   */
  @NonNull
  public final AppCompatImageView landToolbarBack;

  @NonNull
  public final AppCompatImageView cameraStatusIcon;

  @NonNull
  public final AppCompatImageView fullScreenIcon;

  @NonNull
  public final AppCompatImageView landFullScreenIcon;

  @NonNull
  public final AppCompatImageView landPlayIcon;

  @NonNull
  public final AppCompatImageView landReceiveAudioIcon;

  @NonNull
  public final AppCompatImageView landRecordVideoIcon;

  @NonNull
  public final AppCompatImageView landScreenshotIcon;

  /**
   * Bound from R.id.iv_loading and typed as a LottieAnimationView, so the layout element with that
   * ID must be of this type or a subclass.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatImageView placeHolderIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView receiveAudioIcon;

  @NonNull
  public final AppCompatImageView recordVideoIcon;

  @NonNull
  public final AppCompatImageView screenshotIcon;

  @NonNull
  public final RelativeLayout landMoreLayout;

  @NonNull
  public final RelativeLayout landToolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.texture_view, using the ZoomableAndSwipeTextureView class from the camera SDK
   * package.
   */
  @NonNull
  public final ZoomableAndSwipeTextureView textureView;

  /**
   * Bound from R.id.time_line_playback, not from an ID named after the field.
   */
  @NonNull
  public final VideoTimeBarForCameraSJ timeBar;

  /**
   * Bound from R.id.tool_bar_sdcard_storage.
   */
  @NonNull
  public final CustomToolbarWithSmallTitle toolbarSDCard;

  @NonNull
  public final AppCompatTextView cameraStatusText;

  @NonNull
  public final AppCompatTextView changeQualityText;

  @NonNull
  public final AppCompatTextView currentDayText;

  @NonNull
  public final AppCompatTextView landChangeQualityText;

  @NonNull
  public final AppCompatTextView landToolbarTitle;

  @NonNull
  public final AppCompatTextView selectTimeText;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView waterMarkText;

  /**
   * Only stores the references and does no lookup or checking of its own. The 31 arguments are
   * positional and many share a type, such as the twelve AppCompatImageView ones, so swapping two
   * of them in the call in bind would still compile but would point fields at the wrong views.
   */
  public ActivityPlaybackSdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basicFunctionLayout, @NonNull ConstraintLayout videoLayout,
      @NonNull AppCompatImageView landToolbarBack, @NonNull AppCompatImageView cameraStatusIcon,
      @NonNull AppCompatImageView fullScreenIcon, @NonNull AppCompatImageView landFullScreenIcon,
      @NonNull AppCompatImageView landPlayIcon, @NonNull AppCompatImageView landReceiveAudioIcon,
      @NonNull AppCompatImageView landRecordVideoIcon,
      @NonNull AppCompatImageView landScreenshotIcon, @NonNull LottieAnimationView loadingAnimation,
      @NonNull AppCompatImageView placeHolderIcon, @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatImageView receiveAudioIcon, @NonNull AppCompatImageView recordVideoIcon,
      @NonNull AppCompatImageView screenshotIcon, @NonNull RelativeLayout landMoreLayout,
      @NonNull RelativeLayout landToolbarLayout, @NonNull RecyclerView recyclerView,
      @NonNull ZoomableAndSwipeTextureView textureView, @NonNull VideoTimeBarForCameraSJ timeBar,
      @NonNull CustomToolbarWithSmallTitle toolbarSDCard,
      @NonNull AppCompatTextView cameraStatusText, @NonNull AppCompatTextView changeQualityText,
      @NonNull AppCompatTextView currentDayText,
      @NonNull AppCompatTextView landChangeQualityText,
      @NonNull AppCompatTextView landToolbarTitle, @NonNull AppCompatTextView selectTimeText,
      @NonNull AppCompatTextView timerText, @NonNull AppCompatTextView waterMarkText) {
    // Assignments follow the declaration order of the fields; each field gets the argument of the
    // same name.
    this.rootView = rootView;
    this.basicFunctionLayout = basicFunctionLayout;
    this.videoLayout = videoLayout;
    this.landToolbarBack = landToolbarBack;
    this.cameraStatusIcon = cameraStatusIcon;
    this.fullScreenIcon = fullScreenIcon;
    this.landFullScreenIcon = landFullScreenIcon;
    this.landPlayIcon = landPlayIcon;
    this.landReceiveAudioIcon = landReceiveAudioIcon;
    this.landRecordVideoIcon = landRecordVideoIcon;
    this.landScreenshotIcon = landScreenshotIcon;
    this.loadingAnimation = loadingAnimation;
    this.placeHolderIcon = placeHolderIcon;
    this.playIcon = playIcon;
    this.receiveAudioIcon = receiveAudioIcon;
    this.recordVideoIcon = recordVideoIcon;
    this.screenshotIcon = screenshotIcon;
    this.landMoreLayout = landMoreLayout;
    this.landToolbarLayout = landToolbarLayout;
    this.recyclerView = recyclerView;
    this.textureView = textureView;
    this.timeBar = timeBar;
    this.toolbarSDCard = toolbarSDCard;
    this.cameraStatusText = cameraStatusText;
    this.changeQualityText = changeQualityText;
    this.currentDayText = currentDayText;
    this.landChangeQualityText = landChangeQualityText;
    this.landToolbarTitle = landToolbarTitle;
    this.selectTimeText = selectTimeText;
    this.timerText = timerText;
    this.waterMarkText = waterMarkText;
  }

  /**
   * Returns the same root object that was passed to bind, typed as ConstraintLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it, for example with setContentView.
   */
  @NonNull
  public static ActivityPlaybackSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityPlaybackSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching; the attach step is done by hand below so that the returned binding is always
    // built on the layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_playback_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so this method either returns a fully filled binding or
    // throws.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by ID in a fixed order and returns a new binding only if
   * all thirty are present; otherwise it throws NullPointerException naming the first missing ID
   * in that order.
   */
  @NonNull
  public static ActivityPlaybackSdBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID that was not found. For
    // example, if both iv_play and tv_timer are missing, the loop stops at iv_play and that is the
    // ID reported.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the error path after it.
    missingId: {
      id = R.id.cl_basic_function;
      // ViewBindings.findChildViewById searches the root's descendants; the returned type is
      // inferred from the variable, so an element of another type under this ID fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout basicFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicFunctionLayout == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.ic_land_toolbar_back;
      AppCompatImageView landToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (landToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_status;
      AppCompatImageView cameraStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      AppCompatImageView fullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_land_full_screen;
      AppCompatImageView landFullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (landFullScreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_land_play;
      AppCompatImageView landPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (landPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_land_receive_audio;
      AppCompatImageView landReceiveAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (landReceiveAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_land_record_video;
      AppCompatImageView landRecordVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (landRecordVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_land_screenshot;
      AppCompatImageView landScreenshotIcon = ViewBindings.findChildViewById(rootView, id);
      if (landScreenshotIcon == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.iv_place_holder;
      AppCompatImageView placeHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_receive_audio;
      AppCompatImageView receiveAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_record_video;
      AppCompatImageView recordVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      AppCompatImageView screenshotIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenshotIcon == null) {
        break missingId;
      }

      id = R.id.layout_land_more;
      RelativeLayout landMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (landMoreLayout == null) {
        break missingId;
      }

      id = R.id.layout_land_toolbar;
      RelativeLayout landToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (landToolbarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.texture_view;
      ZoomableAndSwipeTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.time_line_playback;
      VideoTimeBarForCameraSJ timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_sdcard_storage;
      CustomToolbarWithSmallTitle toolbarSDCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSDCard == null) {
        break missingId;
      }

      id = R.id.tv_camera_status;
      AppCompatTextView cameraStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusText == null) {
        break missingId;
      }

      id = R.id.tv_change_quality_video;
      AppCompatTextView changeQualityText = ViewBindings.findChildViewById(rootView, id);
      if (changeQualityText == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      AppCompatTextView currentDayText = ViewBindings.findChildViewById(rootView, id);
      if (currentDayText == null) {
        break missingId;
      }

      id = R.id.tv_land_change_quality_video;
      AppCompatTextView landChangeQualityText = ViewBindings.findChildViewById(rootView, id);
      if (landChangeQualityText == null) {
        break missingId;
      }

      id = R.id.tv_land_toolbar_title;
      AppCompatTextView landToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (landToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      AppCompatTextView selectTimeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeText == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_water_mark;
      AppCompatTextView waterMarkText = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkText == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the layout root is not a
      // ConstraintLayout; this happens only after all child lookups have succeeded.
      return new ActivityPlaybackSdBinding((ConstraintLayout) rootView, basicFunctionLayout,
          videoLayout, landToolbarBack, cameraStatusIcon, fullScreenIcon, landFullScreenIcon,
          landPlayIcon, landReceiveAudioIcon, landRecordVideoIcon, landScreenshotIcon,
          loadingAnimation, placeHolderIcon, playIcon, receiveAudioIcon, recordVideoIcon,
          screenshotIcon, landMoreLayout, landToolbarLayout, recyclerView, textureView, timeBar,
          toolbarSDCard, cameraStatusText, changeQualityText, currentDayText, landChangeQualityText,
          landToolbarTitle, selectTimeText, timerText, waterMarkText);
    }
    // getResourceName turns the numeric ID into a readable name in the form
    // "<package>:id/iv_play", which makes the exception say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name, for example "Missing
    // required view with ID: <package>:id/iv_play".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
