/*
 * Binds a livestream layout: a frame for the live picture, a guideline, image and Lottie views,
 * temperature and humidity rows, a byte-rate text view, and four nested layouts that each have
 * their own binding class. bind resolves every child by id in a fixed order and turns each nested
 * layout into its binding right after finding it. Only then does it build the object. Any missing
 * view, here or inside a nested layout, ends binding with a NullPointerException naming the first
 * missing id. The root is stored twice, so rootView and mainLayout refer to the same
 * ConstraintLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class LayoutCameraLivestreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLiveView;

  @NonNull
  public final Guideline guideline50;

  /**
   * Nested binding built by LayoutLiveViewCameraInUpdatingFwBinding.bind from the view under
   * layout_camera_in_updating_fw; the other three layout fields below are built the same way from
   * their own ids.
   */
  @NonNull
  public final LayoutLiveViewCameraInUpdatingFwBinding layoutCameraInUpdatingFw;

  @NonNull
  public final LayoutLiveViewCameraOfflineBinding layoutCameraOffline;

  @NonNull
  public final LayoutLiveViewOverlayBinding layoutLiveViewOverlay;

  @NonNull
  public final LayoutLiveViewSleepModeBinding layoutSleepModeOn;

  @NonNull
  public final ConstraintLayout llHumidity;

  @NonNull
  public final ConstraintLayout llTemperature;

  @NonNull
  public final LinearLayoutCompat llTemperatureHumidity;

  /**
   * Not looked up by id; bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView ivHumidity;

  @NonNull
  public final AppCompatImageView ivLiveViewSnapshot;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivTemperature;

  @NonNull
  public final AppCompatTextView tvHumidity;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final TextView tvTotalBytePs;

  @NonNull
  public final View view;

  /**
   * Parameter order differs from field order: the image and Lottie views come before the nested
   * bindings. Several parameters share a type, so arguments swapped between them would still
   * compile and fill the wrong fields; bind's call must keep this order.
   */
  public LayoutCameraLivestreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLiveView, @NonNull Guideline guideline50,
      @NonNull AppCompatImageView ivHumidity, @NonNull AppCompatImageView ivLiveViewSnapshot,
      @NonNull LottieAnimationView ivLoading, @NonNull AppCompatImageView ivTemperature,
      @NonNull LayoutLiveViewCameraInUpdatingFwBinding layoutCameraInUpdatingFw,
      @NonNull LayoutLiveViewCameraOfflineBinding layoutCameraOffline,
      @NonNull LayoutLiveViewOverlayBinding layoutLiveViewOverlay,
      @NonNull LayoutLiveViewSleepModeBinding layoutSleepModeOn,
      @NonNull ConstraintLayout llHumidity, @NonNull ConstraintLayout llTemperature,
      @NonNull LinearLayoutCompat llTemperatureHumidity, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tvHumidity, @NonNull AppCompatTextView tvTemperature,
      @NonNull TextView tvTotalBytePs, @NonNull View view) {
    this.rootView = rootView;
    this.flLiveView = flLiveView;
    this.guideline50 = guideline50;
    this.layoutCameraInUpdatingFw = layoutCameraInUpdatingFw;
    this.layoutCameraOffline = layoutCameraOffline;
    this.layoutLiveViewOverlay = layoutLiveViewOverlay;
    this.layoutSleepModeOn = layoutSleepModeOn;
    this.llHumidity = llHumidity;
    this.llTemperature = llTemperature;
    this.llTemperatureHumidity = llTemperatureHumidity;
    this.mainLayout = mainLayout;
    this.ivHumidity = ivHumidity;
    this.ivLiveViewSnapshot = ivLiveViewSnapshot;
    this.ivLoading = ivLoading;
    this.ivTemperature = ivTemperature;
    this.tvHumidity = tvHumidity;
    this.tvTemperature = tvTemperature;
    this.tvTotalBytePs = tvTotalBytePs;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraLivestreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup is cast to its declared type on assignment, so a view of another class under
      // an id fails with ClassCastException, not with the missing-view error.
      id = R.id.fl_live_view;
      FrameLayout flLiveView = ViewBindings.findChildViewById(rootView, id);
      if (flLiveView == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.iv_humidity;
      AppCompatImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_live_view_snapshot;
      AppCompatImageView ivLiveViewSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveViewSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      AppCompatImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      // First nested layout: only its root is checked here, and its inner views are checked by the
      // bind call that follows.
      id = R.id.layout_camera_in_updating_fw;
      View layoutCameraInUpdatingFw = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraInUpdatingFw == null) {
        break missingId;
      }
      // Runs before layout_camera_offline is looked up, so a missing inner view is reported ahead
      // of any later missing id at this level.
      LayoutLiveViewCameraInUpdatingFwBinding binding_layoutCameraInUpdatingFw = LayoutLiveViewCameraInUpdatingFwBinding.bind(layoutCameraInUpdatingFw);

      id = R.id.layout_camera_offline;
      View layoutCameraOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraOffline == null) {
        break missingId;
      }
      LayoutLiveViewCameraOfflineBinding binding_layoutCameraOffline = LayoutLiveViewCameraOfflineBinding.bind(layoutCameraOffline);

      id = R.id.layout_live_view_overlay;
      View layoutLiveViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveViewOverlay == null) {
        break missingId;
      }
      LayoutLiveViewOverlayBinding binding_layoutLiveViewOverlay = LayoutLiveViewOverlayBinding.bind(layoutLiveViewOverlay);

      id = R.id.layout_sleep_mode_on;
      View layoutSleepModeOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepModeOn == null) {
        break missingId;
      }
      LayoutLiveViewSleepModeBinding binding_layoutSleepModeOn = LayoutLiveViewSleepModeBinding.bind(layoutSleepModeOn);

      id = R.id.ll_humidity;
      ConstraintLayout llHumidity = ViewBindings.findChildViewById(rootView, id);
      if (llHumidity == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      ConstraintLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_temperature_humidity;
      LinearLayoutCompat llTemperatureHumidity = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureHumidity == null) {
        break missingId;
      }

      // No id lookup, so this step has no missing-view branch; a root that is not a
      // ConstraintLayout fails here with ClassCastException after thirteen lookups have passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_humidity;
      AppCompatTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTotalBytePs;
      TextView tvTotalBytePs = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBytePs == null) {
        break missingId;
      }

      // Last required lookup; the plain View type accepts any class, so only absence can fail this
      // step.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order; the root appears
      // twice, as rootView and as mainLayout.
      return new LayoutCameraLivestreamBinding((ConstraintLayout) rootView, flLiveView, guideline50,
          ivHumidity, ivLiveViewSnapshot, ivLoading, ivTemperature, binding_layoutCameraInUpdatingFw,
          binding_layoutCameraOffline, binding_layoutLiveViewOverlay, binding_layoutSleepModeOn,
          llHumidity, llTemperature, llTemperatureHumidity, mainLayout,
          tvHumidity, tvTemperature, tvTotalBytePs, view);
    }
    // id holds the value set by the last lookup at this level; failures inside nested binds never
    // reach here, since they throw from the inner bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
