/*
 * Binds a dialog layout for a smart curtain notice: a Lottie animation, a confirm button, a close
 * icon, a rail image, several text views and a plain view, all under a ConstraintLayout root. bind
 * looks up the nine children by id in a fixed order and builds the binding once all are found.
 * Otherwise it throws, naming the first id it could not find. There is no inflate method, so
 * callers pass in a view tree they have already inflated.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class LayoutDialogSmartCurtainNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animSmartCurtain;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivCurtainRail;

  @NonNull
  public final AppCompatTextView labelCurtainTrip;

  /**
   * Typed as a plain TextView, unlike the other text fields, so only TextView members are
   * available on it without a cast.
   */
  @NonNull
  public final TextView textViewModeLight;

  @NonNull
  public final AppCompatTextView tv2ndNotice;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Bound from the id view and kept as a bare View, so any widget type with that id satisfies
   * bind.
   */
  @NonNull
  public final View view;

  /**
   * Only stores the references; bind is what checks that every one was found.
   */
  public LayoutDialogSmartCurtainNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSmartCurtain, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView ivCurtainRail,
      @NonNull AppCompatTextView labelCurtainTrip, @NonNull TextView textViewModeLight,
      @NonNull AppCompatTextView tv2ndNotice, @NonNull AppCompatTextView tvDescription,
      @NonNull View view) {
    this.rootView = rootView;
    this.animSmartCurtain = animSmartCurtain;
    this.btnConfirm = btnConfirm;
    this.icClose = icClose;
    this.ivCurtainRail = ivCurtainRail;
    this.labelCurtainTrip = labelCurtainTrip;
    this.textViewModeLight = textViewModeLight;
    this.tv2ndNotice = tv2ndNotice;
    this.tvDescription = tvDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSmartCurtainNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both btn_confirm and
      // tv_description absent, btn_confirm is named.
      id = R.id.anim_smart_curtain;
      LottieAnimationView animSmartCurtain = ViewBindings.findChildViewById(rootView, id);
      if (animSmartCurtain == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_curtain_rail;
      AppCompatImageView ivCurtainRail = ViewBindings.findChildViewById(rootView, id);
      if (ivCurtainRail == null) {
        break missingId;
      }

      id = R.id.label_curtain_trip;
      AppCompatTextView labelCurtainTrip = ViewBindings.findChildViewById(rootView, id);
      if (labelCurtainTrip == null) {
        break missingId;
      }

      id = R.id.text_view_mode_light;
      TextView textViewModeLight = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeLight == null) {
        break missingId;
      }

      id = R.id.tv_2nd_notice;
      AppCompatTextView tv2ndNotice = ViewBindings.findChildViewById(rootView, id);
      if (tv2ndNotice == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup is generic, so a View of any subclass is accepted here with no narrowing cast.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only after all nine lookups succeed, so a missing child is reported
      // before a non-ConstraintLayout root fails the cast.
      return new LayoutDialogSmartCurtainNoticeBinding((ConstraintLayout) rootView, animSmartCurtain,
          btnConfirm, icClose, ivCurtainRail, labelCurtainTrip, textViewModeLight, tv2ndNotice,
          tvDescription, view);
    }
    // id holds the id of the lookup that failed, and getResourceName gives its package:type/entry
    // name, for example one ending in id/ic_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
