/*
 * Holds typed references to every view of the smart curtain detail screen layout, so a screen can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each required child by id, wraps the three included layouts in their
 * own binding classes, and passes everything to the constructor. The fields are final and set
 * once, so the object reflects the view tree as it was at bind time. A required view absent from
 * the layout stops bind with a NullPointerException naming that view's resource, instead of
 * yielding a binding with null fields.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance cannot be
 * changed once built.
 */
public final class ActivitySmartCurtainDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animSmartCurtain;

  @NonNull
  public final AppCompatImageView btnCurtainClose;

  @NonNull
  public final AppCompatImageView btnCurtainOpen;

  @NonNull
  public final AppCompatImageView btnCurtainPause;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Exposes the included alarm layout as its own binding rather than a bare View, so its children
   * are reached through that object's fields.
   */
  @NonNull
  public final LayoutCurtainAlarmBinding layoutCurtainAlarm;

  @NonNull
  public final ConstraintLayout layoutCurtainControl;

  @NonNull
  public final LayoutCurtainPreviewBinding layoutCurtainPreview;

  @NonNull
  public final LayoutCurtainProgressBarBinding layoutCurtainProgressBar;

  @NonNull
  public final LottieAnimationView lottieViewCurtain;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final AppCompatTextView tvCurtainOpenPercent;

  @NonNull
  public final AppCompatTextView tvCurtainOpenPercentPreview;

  @NonNull
  public final AppCompatTextView tvCurtainState;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPause;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewCurtain;

  /**
   * Stores the given references as they are and checks nothing; going through bind is what
   * guarantees every argument was actually found.
   */
  public ActivitySmartCurtainDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSmartCurtain, @NonNull AppCompatImageView btnCurtainClose,
      @NonNull AppCompatImageView btnCurtainOpen, @NonNull AppCompatImageView btnCurtainPause,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView imgLogo,
      @NonNull LayoutCurtainAlarmBinding layoutCurtainAlarm,
      @NonNull ConstraintLayout layoutCurtainControl,
      @NonNull LayoutCurtainPreviewBinding layoutCurtainPreview,
      @NonNull LayoutCurtainProgressBarBinding layoutCurtainProgressBar,
      @NonNull LottieAnimationView lottieViewCurtain,
      @NonNull CustomToolbarIconWithSmallTitle toolBar, @NonNull TextView tvClose,
      @NonNull AppCompatTextView tvCurtainOpenPercent,
      @NonNull AppCompatTextView tvCurtainOpenPercentPreview,
      @NonNull AppCompatTextView tvCurtainState, @NonNull TextView tvOpen,
      @NonNull TextView tvPause, @NonNull View viewCurtain) {
    this.rootView = rootView;
    this.animSmartCurtain = animSmartCurtain;
    this.btnCurtainClose = btnCurtainClose;
    this.btnCurtainOpen = btnCurtainOpen;
    this.btnCurtainPause = btnCurtainPause;
    this.containerLayout = containerLayout;
    this.imgLogo = imgLogo;
    this.layoutCurtainAlarm = layoutCurtainAlarm;
    this.layoutCurtainControl = layoutCurtainControl;
    this.layoutCurtainPreview = layoutCurtainPreview;
    this.layoutCurtainProgressBar = layoutCurtainProgressBar;
    this.lottieViewCurtain = lottieViewCurtain;
    this.toolBar = toolBar;
    this.tvClose = tvClose;
    this.tvCurtainOpenPercent = tvCurtainOpenPercent;
    this.tvCurtainOpenPercentPreview = tvCurtainOpenPercentPreview;
    this.tvCurtainState = tvCurtainState;
    this.tvOpen = tvOpen;
    this.tvPause = tvPause;
    this.viewCurtain = viewCurtain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that containerLayout holds, since bind passes one
    // object for both.
    return rootView;
  }

  @NonNull
  public static ActivitySmartCurtainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, which suits a root
    // that is then set as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCurtainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and the explicit addView below does the attaching; with attachToParent true and a null
    // parent, that addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_smart_curtain_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCurtainDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so the code after
    // the block sees the id of the first missing view in lookup order; reaching the return means
    // every view was found.
    missingId: {
      id = R.id.anim_smart_curtain;
      LottieAnimationView animSmartCurtain = ViewBindings.findChildViewById(rootView, id);
      if (animSmartCurtain == null) {
        break missingId;
      }

      id = R.id.btn_curtain_close;
      AppCompatImageView btnCurtainClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCurtainClose == null) {
        break missingId;
      }

      id = R.id.btn_curtain_open;
      AppCompatImageView btnCurtainOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnCurtainOpen == null) {
        break missingId;
      }

      id = R.id.btn_curtain_pause;
      AppCompatImageView btnCurtainPause = ViewBindings.findChildViewById(rootView, id);
      if (btnCurtainPause == null) {
        break missingId;
      }

      // Uses the root itself rather than a looked-up child, so containerLayout and rootView are
      // the same object; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_curtain_alarm;
      View layoutCurtainAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurtainAlarm == null) {
        break missingId;
      }
      // The included layout's own bind runs against the found view and can throw for its own
      // missing children before this method goes on.
      LayoutCurtainAlarmBinding binding_layoutCurtainAlarm = LayoutCurtainAlarmBinding.bind(layoutCurtainAlarm);

      id = R.id.layout_curtain_control;
      ConstraintLayout layoutCurtainControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurtainControl == null) {
        break missingId;
      }

      id = R.id.layout_curtain_preview;
      View layoutCurtainPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurtainPreview == null) {
        break missingId;
      }
      LayoutCurtainPreviewBinding binding_layoutCurtainPreview = LayoutCurtainPreviewBinding.bind(layoutCurtainPreview);

      id = R.id.layout_curtain_progress_bar;
      View layoutCurtainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurtainProgressBar == null) {
        break missingId;
      }
      LayoutCurtainProgressBarBinding binding_layoutCurtainProgressBar = LayoutCurtainProgressBarBinding.bind(layoutCurtainProgressBar);

      id = R.id.lottie_view_curtain;
      LottieAnimationView lottieViewCurtain = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCurtain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbarIconWithSmallTitle toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_curtain_open_percent;
      AppCompatTextView tvCurtainOpenPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainOpenPercent == null) {
        break missingId;
      }

      id = R.id.tv_curtain_open_percent_preview;
      AppCompatTextView tvCurtainOpenPercentPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainOpenPercentPreview == null) {
        break missingId;
      }

      id = R.id.tv_curtain_state;
      AppCompatTextView tvCurtainState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainState == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.view_cutain;
      View viewCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewCurtain == null) {
        break missingId;
      }

      // The root is cast again here, so both the rootView field and containerLayout end up
      // referring to the one root view.
      return new ActivitySmartCurtainDetailBinding((ConstraintLayout) rootView, animSmartCurtain,
          btnCurtainClose, btnCurtainOpen, btnCurtainPause, containerLayout, imgLogo,
          binding_layoutCurtainAlarm, layoutCurtainControl, binding_layoutCurtainPreview,
          binding_layoutCurtainProgressBar, lottieViewCurtain, toolBar, tvClose,
          tvCurtainOpenPercent, tvCurtainOpenPercentPreview, tvCurtainState, tvOpen, tvPause,
          viewCurtain);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
