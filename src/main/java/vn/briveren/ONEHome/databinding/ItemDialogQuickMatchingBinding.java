/*
 * Binds a layout rooted at a ConstraintLayout with four image views, a RelativeLayout container
 * and four text views. A one-argument inflate overload inflates with no parent and no attachment,
 * and both overloads funnel into bind. bind looks up the nine children in declaration order and
 * builds the binding only if all are present. A missing child ends the lookup at once and raises a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDialogQuickMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final AppCompatImageView ivControl;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivNoti;

  /**
   * Found among the root's children by id, so it is a separate view from rootView and gives
   * callers direct access to the inner RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvNotifiResult;

  @NonNull
  public final AppCompatTextView tvSuggest;

  @NonNull
  public final AppCompatTextView tvTimer;

  public ItemDialogQuickMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull AppCompatImageView ivControl,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivNoti,
      @NonNull RelativeLayout layoutContainer, @NonNull AppCompatTextView tvFooter,
      @NonNull AppCompatTextView tvNotifiResult, @NonNull AppCompatTextView tvSuggest,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivControl = ivControl;
    this.ivNext = ivNext;
    this.ivNoti = ivNoti;
    this.layoutContainer = layoutContainer;
    this.tvFooter = tvFooter;
    this.tvNotifiResult = tvNotifiResult;
    this.tvSuggest = tvSuggest;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to derive LayoutParams from, so the root's
   * layout attributes from the XML are not turned into layout parameters.
   */
  @NonNull
  public static ItemDialogQuickMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogQuickMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below so that the returned view
    // is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_dialog_quick_matching, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload passes false,
    // so its null parent never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogQuickMatchingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // Lookups run in field order from iv_close_dialog to tv_timer; e.g. if tv_footer and
      // tv_timer are both missing, the five earlier lookups succeed and only tv_footer is
      // reported.
      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_control;
      AppCompatImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_noti;
      AppCompatImageView ivNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_notifi_result;
      AppCompatTextView tvNotifiResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifiResult == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      AppCompatTextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new ItemDialogQuickMatchingBinding((ConstraintLayout) rootView, ivCloseDialog,
          ivControl, ivNext, ivNoti, layoutContainer, tvFooter, tvNotifiResult, tvSuggest, tvTimer);
    }
    // id holds the id of the failed lookup, so in the example above the message ends with a name
    // of the form package:id/tv_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
