/*
 * Holds typed references to the views of the bottom_sheet_camera_no_internet_connection layout, so
 * callers need no findViewById calls of their own. inflate builds the view tree and hands its root
 * to bind. bind finds the eight required children and passes them, with the root, to the
 * constructor, and every field is final and points into that one view tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetCameraNoInternetConnectionBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object getRoot returns; bind casts it to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final AppCompatImageView icDotOrange;

  @NonNull
  public final AppCompatImageView icDotOrange2;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvSelectRoom;

  @NonNull
  public final View view;

  /**
   * Only stores the references and checks nothing; the non-null promise on each field comes from
   * bind, which calls this after every lookup has succeeded.
   */
  public BottomSheetCameraNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clToolBar,
      @NonNull AppCompatImageView icDotOrange, @NonNull AppCompatImageView icDotOrange2,
      @NonNull LinearLayoutCompat llBack, @NonNull RelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvSelectRoom, @NonNull View view) {
    this.rootView = rootView;
    this.clContainer1 = clContainer1;
    this.clToolBar = clToolBar;
    this.icDotOrange = icDotOrange;
    this.icDotOrange2 = icDotOrange2;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvSelectRoom = tvSelectRoom;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCameraNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params from the
    // parent, yet still return the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_camera_no_internet_connection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCameraNoInternetConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call while id still
    // holds the ID that failed; a layout lacking tv_select_room passes six earlier lookups and
    // exits at the seventh.
    missingId: {
      id = R.id.cl_container1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.cl_tool_bar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ic_dot_orange;
      AppCompatImageView icDotOrange = ViewBindings.findChildViewById(rootView, id);
      if (icDotOrange == null) {
        break missingId;
      }

      id = R.id.ic_dot_orange2;
      AppCompatImageView icDotOrange2 = ViewBindings.findChildViewById(rootView, id);
      if (icDotOrange2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_room;
      AppCompatTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoom == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BottomSheetCameraNoInternetConnectionBinding((ConstraintLayout) rootView,
          clContainer1, clToolBar, icDotOrange, icDotOrange2, llBack, rlToolbar, tvSelectRoom, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
