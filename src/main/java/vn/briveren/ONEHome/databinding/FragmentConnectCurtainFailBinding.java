/*
 * Binds the views of the curtain connection failure layout to typed final fields so callers can
 * reach them without their own lookups. A caller either calls inflate, which builds
 * R.layout.fragment_connect_curtain_fail and hands its root to bind, or calls bind directly on a
 * view tree it already has. bind looks up each of the eleven child views in a fixed order and
 * constructs the object only when every one is found; otherwise it throws. getRoot exposes the
 * layout's top-level view for use as the screen's content.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentConnectCurtainFailBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final AppCompatImageView ivDeviceImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvConfirm1st;

  @NonNull
  public final AppCompatTextView tvConfirm2st;

  @NonNull
  public final AppCompatTextView tvConfirm3st;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvResetLabel;

  /**
   * Stores the given views as they are, with no lookups or null checks, so bind is the path that
   * makes sure every field is filled.
   */
  public FragmentConnectCurtainFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout ctlBottom, @NonNull AppCompatImageView ivDeviceImage,
      @NonNull NestedScrollView scrollView, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvConfirm1st, @NonNull AppCompatTextView tvConfirm2st,
      @NonNull AppCompatTextView tvConfirm3st, @NonNull AppCompatTextView tvErrorMsg,
      @NonNull AppCompatTextView tvResetLabel) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.clContainer = clContainer;
    this.ctlBottom = ctlBottom;
    this.ivDeviceImage = ivDeviceImage;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvConfirm1st = tvConfirm1st;
    this.tvConfirm2st = tvConfirm2st;
    this.tvConfirm3st = tvConfirm3st;
    this.tvErrorMsg = tvErrorMsg;
    this.tvResetLabel = tvResetLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root has no
   * parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentConnectCurtainFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCurtainFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. The attach is done separately below, so the same root is then
    // given to bind. parent may be null only when attachToParent is false, because addView is
    // called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_connect_curtain_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCurtainFailBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the id of that view for the error message.
    int id;
    // Each lookup sets id before searching, and the first null breaks out of the block, so the
    // error names the first missing view in this order. For example, if btn_try_again is found but
    // cl_container is not, id is R.id.cl_container at the break.
    missingId: {
      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ctl_bottom;
      ConstraintLayout ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }

      id = R.id.iv_device_image;
      AppCompatImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_1st;
      AppCompatTextView tvConfirm1st = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm1st == null) {
        break missingId;
      }

      id = R.id.tv_confirm_2st;
      AppCompatTextView tvConfirm2st = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm2st == null) {
        break missingId;
      }

      id = R.id.tv_confirm_3st;
      AppCompatTextView tvConfirm3st = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm3st == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_reset_label;
      AppCompatTextView tvResetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentConnectCurtainFailBinding((ConstraintLayout) rootView, btnTryAgain,
          clContainer, ctlBottom, ivDeviceImage, scrollView, toolbar, tvConfirm1st, tvConfirm2st,
          tvConfirm3st, tvErrorMsg, tvResetLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
