/*
 * Wraps the custom toolbar layout in an object that holds a typed reference to the root and to
 * eleven child views, so callers reach each child through a field. inflate builds the view tree
 * from the layout resource, optionally attaches it, and hands it to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCustomToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root view for both this field and root, so a
   * binding built by bind has both fields pointing at one object.
   */
  @NonNull
  public final ConstraintLayout rootSelf;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icChangeTuyaPairMode;

  @NonNull
  public final AppCompatImageView icRightFirst;

  @NonNull
  public final AppCompatImageView icRightSecond;

  @NonNull
  public final LinearLayout linearEnd;

  @NonNull
  public final LinearLayout tuyaPairModeLayout;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvRightSecond;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references without checking them; bind is the path that confirms each view exists
   * before calling this.
   */
  public LayoutCustomToolbarBinding(@NonNull ConstraintLayout rootSelf,
      @NonNull ConstraintLayout root, @NonNull FrameLayout frameStart,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icChangeTuyaPairMode,
      @NonNull AppCompatImageView icRightFirst, @NonNull AppCompatImageView icRightSecond,
      @NonNull LinearLayout linearEnd, @NonNull LinearLayout tuyaPairModeLayout,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvRightSecond, @NonNull AppCompatTextView tvTitle) {
    this.rootSelf = rootSelf;
    this.root = root;
    this.frameStart = frameStart;
    this.icBack = icBack;
    this.icChangeTuyaPairMode = icChangeTuyaPairMode;
    this.icRightFirst = icRightFirst;
    this.icRightSecond = icRightSecond;
    this.linearEnd = linearEnd;
    this.tuyaPairModeLayout = tuyaPairModeLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRightSecond = tvRightSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootSelf;
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout parameters
    // without adding it, and makes inflate return the layout's own root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.layout_custom_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-id message.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The order of these checks decides which id is reported: with both ic_back and tv_title
      // absent, the message names ic_back.
      id = R.id.frame_start;
      FrameLayout frameStart = ViewBindings.findChildViewById(rootView, id);
      if (frameStart == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_change_tuya_pair_mode;
      AppCompatImageView icChangeTuyaPairMode = ViewBindings.findChildViewById(rootView, id);
      if (icChangeTuyaPairMode == null) {
        break missingId;
      }

      id = R.id.ic_right_first;
      AppCompatImageView icRightFirst = ViewBindings.findChildViewById(rootView, id);
      if (icRightFirst == null) {
        break missingId;
      }

      id = R.id.ic_right_second;
      AppCompatImageView icRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (icRightSecond == null) {
        break missingId;
      }

      id = R.id.linear_end;
      LinearLayout linearEnd = ViewBindings.findChildViewById(rootView, id);
      if (linearEnd == null) {
        break missingId;
      }

      // The field tuyaPairModeLayout is filled from the id ll_tuya_pair_mode, not from an id
      // matching its name.
      id = R.id.ll_tuya_pair_mode;
      LinearLayout tuyaPairModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuyaPairModeLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_second;
      AppCompatTextView tvRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomToolbarBinding((ConstraintLayout) rootView, root, frameStart, icBack,
          icChangeTuyaPairMode, icRightFirst, icRightSecond, linearEnd, tuyaPairModeLayout, tvLeft,
          tvRight, tvRightSecond, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName expands
    // it to package:type/entry form, so a missing tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
