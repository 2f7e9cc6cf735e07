/*
 * Binds the bottom action panel of the video manager: delete and download controls, a linear
 * progress indicator, a Lottie animation and two guidelines. bind is the only way to build an
 * instance here, so it is used on a panel that is already inflated;
 * ActivityVideoManagerBinding.bind calls it on the panel found in its own layout. bind looks up
 * each child by id and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The panel root must be a LinearLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import vn.briveren.ONEHome.R;

public final class BottomSelectVideoManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteVideo;

  @NonNull
  public final ConstraintLayout clDownload;

  /**
   * Always the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Guidelines are bound like any other child, so their ids are required even though they only
   * position other views.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final Guideline guideline8;

  /**
   * Bound as the Material LinearProgressIndicator type, so a view with this id of another type
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearProgressIndicator idDownloadProgress;

  @NonNull
  public final AppCompatImageView ivDeleteDevice;

  @NonNull
  public final AppCompatImageView ivDownload;

  /**
   * Bound as a Lottie LottieAnimationView. Like every field here, a missing view makes bind throw
   * rather than leave the field null.
   */
  @NonNull
  public final LottieAnimationView ivDownloadAnimation;

  @NonNull
  public final AppCompatTextView tvDeleteDevice;

  @NonNull
  public final AppCompatTextView tvDownload;

  public BottomSelectVideoManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeleteVideo, @NonNull ConstraintLayout clDownload,
      @NonNull LinearLayout containerLayout, @NonNull Guideline guideLineCenter,
      @NonNull Guideline guideline8,
      @NonNull LinearProgressIndicator idDownloadProgress,
      @NonNull AppCompatImageView ivDeleteDevice, @NonNull AppCompatImageView ivDownload,
      @NonNull LottieAnimationView ivDownloadAnimation, @NonNull AppCompatTextView tvDeleteDevice,
      @NonNull AppCompatTextView tvDownload) {
    this.rootView = rootView;
    this.clDeleteVideo = clDeleteVideo;
    this.clDownload = clDownload;
    this.containerLayout = containerLayout;
    this.guideLineCenter = guideLineCenter;
    this.guideline8 = guideline8;
    this.idDownloadProgress = idDownloadProgress;
    this.ivDeleteDevice = ivDeleteDevice;
    this.ivDownload = ivDownload;
    this.ivDownloadAnimation = ivDownloadAnimation;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectVideoManagerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the error path. id always holds the id
    // of the most recent lookup, which is the one that failed.
    missingId: {
      // Checks run in this order, and only the first missing id is reported. If cl_download and
      // tv_download were both absent, only cl_download would be named.
      id = R.id.cl_delete_video;
      ConstraintLayout clDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteVideo == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      // Cast after the two container lookups, so their absence is reported before a root that is
      // not a LinearLayout would raise ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The remaining lookups follow the same pattern: findChildViewById returns null when no
      // descendant has the id, and the generic return picks the field's view type.
      id = R.id.guide_line_center;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.id_download_progress;
      LinearProgressIndicator idDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (idDownloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_delete_device;
      AppCompatImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_animation;
      LottieAnimationView ivDownloadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAnimation == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      AppCompatTextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter. It is the same object already cast
      // into containerLayout.
      return new BottomSelectVideoManagerBinding((LinearLayout) rootView, clDeleteVideo, clDownload,
          containerLayout, guideLineCenter, guideline8, idDownloadProgress, ivDeleteDevice,
          ivDownload, ivDownloadAnimation, tvDeleteDevice, tvDownload);
    }
    // getResourceName maps the int id to its package:type/entry name for the message. The
    // exception is a NullPointerException, matching the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
