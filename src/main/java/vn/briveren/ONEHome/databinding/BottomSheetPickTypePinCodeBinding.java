/*
 * Binds the views of the bottom_sheet_pick_type_pin_code layout to typed final fields. inflate
 * builds the tree and hands its root to bind. bind resolves thirteen child IDs in order and
 * returns a binding only when all of them are present. If one is missing, bind throws a
 * NullPointerException naming the first absent ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetPickTypePinCodeBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts it to ConstraintLayout, so the layout must keep a
   * ConstraintLayout at the top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTypeAlways;

  @NonNull
  public final ConstraintLayout clTypeOnce;

  /**
   * Bound from R.id.ic_tick_type_always. The matching view for the other option uses an iv_ prefix
   * (ivTickOnce), so the two names are not symmetric.
   */
  @NonNull
  public final AppCompatImageView icTickTypeAlways;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTickOnce;

  @NonNull
  public final AppCompatTextView tvDescriptionTypeAlways;

  @NonNull
  public final AppCompatTextView tvDescriptionTypeOnce;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeAlways;

  @NonNull
  public final AppCompatTextView tvTypeOnce;

  @NonNull
  public final View viewSeparate1;

  /**
   * Bound from R.id.view_top, the final lookup in bind.
   */
  @NonNull
  public final View viewTop;

  /**
   * Keeps the references as given and checks nothing. Arguments are positional, so callers must
   * pass them in the declared order.
   */
  public BottomSheetPickTypePinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTypeAlways, @NonNull ConstraintLayout clTypeOnce,
      @NonNull AppCompatImageView icTickTypeAlways, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTickOnce, @NonNull AppCompatTextView tvDescriptionTypeAlways,
      @NonNull AppCompatTextView tvDescriptionTypeOnce, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTypeAlways,
      @NonNull AppCompatTextView tvTypeOnce, @NonNull View viewSeparate1, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clTypeAlways = clTypeAlways;
    this.clTypeOnce = clTypeOnce;
    this.icTickTypeAlways = icTickTypeAlways;
    this.ivClose = ivClose;
    this.ivTickOnce = ivTickOnce;
    this.tvDescriptionTypeAlways = tvDescriptionTypeAlways;
    this.tvDescriptionTypeOnce = tvDescriptionTypeOnce;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.tvTypeAlways = tvTypeAlways;
    this.tvTypeOnce = tvTypeOnce;
    this.viewSeparate1 = viewSeparate1;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static BottomSheetPickTypePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPickTypePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Attaching is done below only when requested, and then parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_pick_type_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPickTypePinCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    // Example: if iv_close is missing, the three lookups before it pass, id equals R.id.iv_close,
    // and the loop of checks stops there without touching the later IDs.
    missingId: {
      id = R.id.cl_type_always;
      ConstraintLayout clTypeAlways = ViewBindings.findChildViewById(rootView, id);
      if (clTypeAlways == null) {
        break missingId;
      }

      id = R.id.cl_type_once;
      ConstraintLayout clTypeOnce = ViewBindings.findChildViewById(rootView, id);
      if (clTypeOnce == null) {
        break missingId;
      }

      id = R.id.ic_tick_type_always;
      AppCompatImageView icTickTypeAlways = ViewBindings.findChildViewById(rootView, id);
      if (icTickTypeAlways == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tick_once;
      AppCompatImageView ivTickOnce = ViewBindings.findChildViewById(rootView, id);
      if (ivTickOnce == null) {
        break missingId;
      }

      id = R.id.tv_description_type_always;
      AppCompatTextView tvDescriptionTypeAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTypeAlways == null) {
        break missingId;
      }

      id = R.id.tv_description_type_once;
      AppCompatTextView tvDescriptionTypeOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTypeOnce == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_always;
      AppCompatTextView tvTypeAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAlways == null) {
        break missingId;
      }

      id = R.id.tv_type_once;
      AppCompatTextView tvTypeOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOnce == null) {
        break missingId;
      }

      id = R.id.view_separate_1;
      View viewSeparate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate1 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast of rootView succeeds
      // only for a ConstraintLayout.
      return new BottomSheetPickTypePinCodeBinding((ConstraintLayout) rootView, clTypeAlways,
          clTypeOnce, icTickTypeAlways, ivClose, ivTickOnce, tvDescriptionTypeAlways,
          tvDescriptionTypeOnce, tvDone, tvTitle, tvTypeAlways, tvTypeOnce, viewSeparate1, viewTop);
    }
    // Converts the failed int ID to its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
