/*
 * Binds the smart curtain reset guide dialog layout: a Lottie animation, a back icon, a TextView
 * and a plain view, under a ConstraintLayout root. bind resolves the four children by id in a
 * fixed order and builds the binding, or throws naming the first missing id. The layout has no
 * inflate helper, so bind receives a tree that has already been inflated.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class LayoutDialogSmartCurtainResetGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animSmartCurtainReset;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final TextView textViewModeLight;

  @NonNull
  public final View view;

  public LayoutDialogSmartCurtainResetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSmartCurtainReset, @NonNull AppCompatImageView icBack,
      @NonNull TextView textViewModeLight, @NonNull View view) {
    this.rootView = rootView;
    this.animSmartCurtainReset = animSmartCurtainReset;
    this.icBack = icBack;
    this.textViewModeLight = textViewModeLight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSmartCurtainResetGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both the animation and ic_back are absent, only
      // anim_smart_curtain_reset is reported.
      id = R.id.anim_smart_curtain_reset;
      LottieAnimationView animSmartCurtainReset = ViewBindings.findChildViewById(rootView, id);
      if (animSmartCurtainReset == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.text_view_mode_light;
      TextView textViewModeLight = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeLight == null) {
        break missingId;
      }

      // Kept as a bare View, so any widget carrying the id view passes this check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a root of the wrong type would fail the cast.
      return new LayoutDialogSmartCurtainResetGuideBinding((ConstraintLayout) rootView,
          animSmartCurtainReset, icBack, textViewModeLight, view);
    }
    // id still holds the id whose lookup returned null, and it is expanded to its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
