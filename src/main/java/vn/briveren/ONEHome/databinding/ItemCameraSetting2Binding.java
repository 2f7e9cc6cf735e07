/*
 * Binds the item_camera_setting_2 layout to typed fields for three image views, a linear layout, a
 * switch and four text views. inflate builds the tree and passes its root to bind. bind resolves
 * the nine children in turn and constructs the binding only once every one is found. Any missing
 * child aborts the whole bind with a NullPointerException naming that id, so the layout must keep
 * all nine ids.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemCameraSetting2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNotice;

  /**
   * The field name differs from its resource id: it is filled from R.id.layout1, so search the
   * layout for layout1, not linearLayout.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final SwitchCompat swStatus;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExtraAction;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemCameraSetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNotice, @NonNull LinearLayoutCompat linearLayout,
      @NonNull SwitchCompat swStatus, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvExtraAction, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.ivNotice = ivNotice;
    this.linearLayout = linearLayout;
    this.swStatus = swStatus;
    this.tvDescription = tvDescription;
    this.tvExtraAction = tvExtraAction;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's LayoutParams type apply to the root's layout
    // attributes without adding the root yet.
    View root = inflater.inflate(R.layout.item_camera_setting_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraSetting2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins, so with both iv_icon and tv_title
      // absent the error names iv_icon.
      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.layout1;
      // findChildViewById is generic, so assigning its result to LinearLayoutCompat inserts a
      // checked cast; a view of another type under this id throws ClassCastException here rather
      // than the missing-view error.
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sw_status;
      SwitchCompat swStatus = ViewBindings.findChildViewById(rootView, id);
      if (swStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_extra_action;
      AppCompatTextView tvExtraAction = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraAction == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all nine children were found.
      return new ItemCameraSetting2Binding((ConstraintLayout) rootView, ivArrowRight, ivIcon,
          ivNotice, linearLayout, swStatus, tvDescription, tvExtraAction, tvStatus, tvTitle);
    }
    // getResourceName returns the package-qualified type and entry name, so the message identifies
    // the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
