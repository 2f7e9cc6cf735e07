/*
 * Holds direct references to every required view of the item_backup_restore layout so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each child by id in a fixed order, and the constructor stores the
 * results as public final fields. The root must be a CardView and all 27 child views must be
 * present, because bind stops at the first missing one and throws. The object keeps no other
 * state, so one instance stays tied to the single tree it was bound to.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemBackupRestoreBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to CardView in bind and returned unchanged by getRoot; every
   * other field refers to a view somewhere below it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clDateTimeBackup;

  @NonNull
  public final ConstraintLayout clDeviceMac;

  @NonNull
  public final ConstraintLayout clDeviceName;

  @NonNull
  public final ConstraintLayout clDeviceVersion;

  @NonNull
  public final ConstraintLayout clExpanded;

  @NonNull
  public final ConstraintLayout clExpandedContent;

  @NonNull
  public final ConstraintLayout clTitleBackup;

  /**
   * A second CardView nested inside the root and found by id among its descendants, so it is never
   * the same object as rootView.
   */
  @NonNull
  public final CardView cvRestore;

  /**
   * The three guidelines are looked up and required like any other view, so a layout without them
   * fails in bind rather than leaving these fields null.
   */
  @NonNull
  public final Guideline glDeviceMac;

  @NonNull
  public final Guideline glDeviceName;

  @NonNull
  public final Guideline glDeviceVersion;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvCondensedDateTime;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvTitleDeviceMac;

  @NonNull
  public final TextView tvTitleDeviceName;

  @NonNull
  public final TextView tvTitleDeviceVersion;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup, and the field
   * offers only View methods.
   */
  @NonNull
  public final View viewGreyLine;

  /**
   * Stores the references exactly as passed, with no null or type checks. bind checks every one of
   * them first, so code that calls this constructor directly must make sure none is null.
   */
  public ItemBackupRestoreBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDateTimeBackup, @NonNull ConstraintLayout clDeviceMac,
      @NonNull ConstraintLayout clDeviceName, @NonNull ConstraintLayout clDeviceVersion,
      @NonNull ConstraintLayout clExpanded, @NonNull ConstraintLayout clExpandedContent,
      @NonNull ConstraintLayout clTitleBackup, @NonNull CardView cvRestore,
      @NonNull Guideline glDeviceMac, @NonNull Guideline glDeviceName,
      @NonNull Guideline glDeviceVersion, @NonNull ImageView ivChecked, @NonNull ImageView ivDot,
      @NonNull ImageView ivDropDown, @NonNull ImageView ivEdit, @NonNull FrameLayout layoutButton,
      @NonNull TextView tvBackup, @NonNull TextView tvCondensedDateTime,
      @NonNull TextView tvDateTime, @NonNull TextView tvDescription, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceVersion,
      @NonNull TextView tvTitleDeviceMac, @NonNull TextView tvTitleDeviceName,
      @NonNull TextView tvTitleDeviceVersion, @NonNull View viewGreyLine) {
    this.rootView = rootView;
    this.clDateTimeBackup = clDateTimeBackup;
    this.clDeviceMac = clDeviceMac;
    this.clDeviceName = clDeviceName;
    this.clDeviceVersion = clDeviceVersion;
    this.clExpanded = clExpanded;
    this.clExpandedContent = clExpandedContent;
    this.clTitleBackup = clTitleBackup;
    this.cvRestore = cvRestore;
    this.glDeviceMac = glDeviceMac;
    this.glDeviceName = glDeviceName;
    this.glDeviceVersion = glDeviceVersion;
    this.ivChecked = ivChecked;
    this.ivDot = ivDot;
    this.ivDropDown = ivDropDown;
    this.ivEdit = ivEdit;
    this.layoutButton = layoutButton;
    this.tvBackup = tvBackup;
    this.tvCondensedDateTime = tvCondensedDateTime;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvTitleDeviceMac = tvTitleDeviceMac;
    this.tvTitleDeviceName = tvTitleDeviceName;
    this.tvTitleDeviceVersion = tvTitleDeviceVersion;
    this.viewGreyLine = viewGreyLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView on every call; when inflate was told not to attach, this is the
    // view the caller adds to a parent.
    return rootView;
  }

  /**
   * Inflates with attachToRoot fixed at false, so parent only supplies LayoutParams, then adds the
   * root by hand when attachToParent is true. Passing attachToParent true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ItemBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets LayoutInflater build LayoutParams of the parent's type
    // from the root's layout_ attributes; with a null parent the root gets none.
    View root = inflater.inflate(R.layout.item_backup_restore, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than inflating with attachToRoot true, keeps root as the
      // layout's own top view, because LayoutInflater would otherwise return parent.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one made by inflate.
   * ViewBindings.findChildViewById searches the root's children and their subtrees but not the
   * root itself. The checks run in field order, so the reported id is the earliest missing one: if
   * both iv_dot and tv_backup are absent, the message names iv_dot.
   */
  @NonNull
  public static ItemBackupRestoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so after a break it still holds the id that
      // failed.
      id = R.id.cl_date_time_backup;
      // The lookup result is cast to the declared type at this assignment, so a view with this id
      // but a different class throws ClassCastException here instead of taking the missing-view
      // path.
      ConstraintLayout clDateTimeBackup = ViewBindings.findChildViewById(rootView, id);
      if (clDateTimeBackup == null) {
        break missingId;
      }

      id = R.id.cl_device_mac;
      ConstraintLayout clDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceMac == null) {
        break missingId;
      }

      id = R.id.cl_device_name;
      ConstraintLayout clDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceName == null) {
        break missingId;
      }

      id = R.id.cl_device_version;
      ConstraintLayout clDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceVersion == null) {
        break missingId;
      }

      id = R.id.cl_expanded;
      ConstraintLayout clExpanded = ViewBindings.findChildViewById(rootView, id);
      if (clExpanded == null) {
        break missingId;
      }

      id = R.id.cl_expanded_content;
      ConstraintLayout clExpandedContent = ViewBindings.findChildViewById(rootView, id);
      if (clExpandedContent == null) {
        break missingId;
      }

      id = R.id.cl_title_backup;
      ConstraintLayout clTitleBackup = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBackup == null) {
        break missingId;
      }

      id = R.id.cv_restore;
      CardView cvRestore = ViewBindings.findChildViewById(rootView, id);
      if (cvRestore == null) {
        break missingId;
      }

      id = R.id.gl_device_mac;
      Guideline glDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (glDeviceMac == null) {
        break missingId;
      }

      id = R.id.gl_device_name;
      Guideline glDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (glDeviceName == null) {
        break missingId;
      }

      id = R.id.gl_device_version;
      Guideline glDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (glDeviceVersion == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_button;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      TextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_condensed_date_time;
      TextView tvCondensedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCondensedDateTime == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_title_device_mac;
      TextView tvTitleDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_title_device_name;
      TextView tvTitleDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_title_device_version;
      TextView tvTitleDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeviceVersion == null) {
        break missingId;
      }

      id = R.id.view_grey_line;
      View viewGreyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGreyLine == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast still requires the root itself to be
      // a CardView; any other root type throws ClassCastException after the children were found.
      return new ItemBackupRestoreBinding((CardView) rootView, clDateTimeBackup, clDeviceMac,
          clDeviceName, clDeviceVersion, clExpanded, clExpandedContent, clTitleBackup, cvRestore,
          glDeviceMac, glDeviceName, glDeviceVersion, ivChecked, ivDot, ivDropDown, ivEdit,
          layoutButton, tvBackup, tvCondensedDateTime, tvDateTime, tvDescription, tvDeviceMac,
          tvDeviceName, tvDeviceVersion, tvTitleDeviceMac, tvTitleDeviceName, tvTitleDeviceVersion,
          viewGreyLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type and message prefix are used whichever of the 27 ids failed; only the
    // appended name tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
