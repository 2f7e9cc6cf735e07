/*
 * Wraps a dialog layout that already exists and exposes its root ConstraintLayout and five child
 * views as final fields. Callers pass the layout's root view to bind. bind looks up each child by
 * id in a fixed order, casts the root, and hands every view to the constructor. getRoot then
 * returns that same root. The class only binds an existing view tree and inflates nothing itself.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class LayoutDialogSmartCurtainResetNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animSmartCurtainReset;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final TextView textViewModeLight;

  @NonNull
  public final AppCompatTextView tvResetDesc;

  @NonNull
  public final View view;

  /**
   * Stores the views as given without checking them. Only the bind path guarantees that each one
   * was found.
   */
  public LayoutDialogSmartCurtainResetNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSmartCurtainReset, @NonNull AppCompatImageView icBack,
      @NonNull TextView textViewModeLight, @NonNull AppCompatTextView tvResetDesc,
      @NonNull View view) {
    this.rootView = rootView;
    this.animSmartCurtainReset = animSmartCurtainReset;
    this.icBack = icBack;
    this.textViewModeLight = textViewModeLight;
    this.tvResetDesc = tvResetDesc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSmartCurtainResetNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anim_smart_curtain_reset;
      // findChildViewById searches below rootView, so each id must belong to one of its
      // descendants. The order of these checks decides which id is reported when several are
      // absent. For example, if ic_back and tv_reset_desc are both missing, ic_back is named.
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

      id = R.id.tv_reset_desc;
      AppCompatTextView tvResetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDesc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutDialogSmartCurtainResetNoticeBinding((ConstraintLayout) rootView,
          animSmartCurtainReset, icBack, textViewModeLight, tvResetDesc, view);
    }
    // Turns the numeric id into its full resource name so the message names the view, for example
    // "vn.briveren.ONEHome:id/ic_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
