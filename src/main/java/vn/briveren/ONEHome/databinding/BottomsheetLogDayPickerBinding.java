/*
 * Binds the views of the bottomsheet_log_day_picker layout: a ConstraintLayout root and eight
 * child views, including a RecyclerView. The binding only holds the view references and sets no
 * adapter, listener or text. A one-argument inflate delegates to the three-argument form, which
 * inflates the layout and passes its root to bind. bind either returns a binding with every field
 * found or throws a NullPointerException naming the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomsheetLogDayPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final RecyclerView rvLogDay;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Three parameters are AppCompatTextViews and two are AppCompatImageViews, so the argument order
   * in bind's final call decides which view ends up in which field.
   */
  public BottomsheetLogDayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSelectAll,
      @NonNull LinearLayout layoutSelectAll, @NonNull RecyclerView rvLogDay,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvSelectAll,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelectAll = ivSelectAll;
    this.layoutSelectAll = layoutSelectAll;
    this.rvLogDay = rvLogDay;
    this.tvDone = tvDone;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static BottomsheetLogDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLogDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottomsheet_log_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and id is reassigned before each one. For example, if iv_close
   * and iv_select_all are found but layout_select_all is not, the break leaves id as
   * R.id.layout_select_all.
   */
  @NonNull
  public static BottomsheetLogDayPickerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      // findChildViewById is generic, so the assignment casts to LinearLayout. A view of an
      // unrelated class with this id throws a ClassCastException here instead of being reported as
      // missing.
      LinearLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_log_day;
      RecyclerView rvLogDay = ViewBindings.findChildViewById(rootView, id);
      if (rvLogDay == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast assumes the layout's root element
      // is a ConstraintLayout.
      return new BottomsheetLogDayPickerBinding((ConstraintLayout) rootView, ivClose, ivSelectAll,
          layoutSelectAll, rvLogDay, tvDone, tvSelectAll, tvTitle, viewTop);
    }
    // Reached only through a break; the resource name makes the failing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
