/*
 * Connects the views of the package item layout, whose root is a CardView, to typed fields so
 * callers can reach them without repeated lookups. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind directly on a root they already have. bind
 * searches the root's hierarchy for eleven child IDs in a fixed order, then passes them with the
 * cast root to the constructor. The first ID not found stops the search and raises an exception
 * naming it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemMyPackageInSettingBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it, and bind obtains it by casting the view it is
   * given.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout packageContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView checkedIcon;

  @NonNull
  public final TextView labelNumberOfCamera;

  @NonNull
  public final TextView numberDateStorage;

  @NonNull
  public final TextView numberOfCamera;

  @NonNull
  public final TextView packageCode;

  @NonNull
  public final TextView storageTimeType;

  @NonNull
  public final TextView subTypeValue;

  @NonNull
  public final TextView typePackage;

  @NonNull
  public final View linePackage;

  /**
   * Only stores the given views; bind is the path that looks them up and checks each is present
   * before this runs.
   */
  public ItemMyPackageInSettingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout packageContainer, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView checkedIcon, @NonNull TextView labelNumberOfCamera,
      @NonNull TextView numberDateStorage, @NonNull TextView numberOfCamera,
      @NonNull TextView packageCode, @NonNull TextView storageTimeType,
      @NonNull TextView subTypeValue, @NonNull TextView typePackage, @NonNull View linePackage) {
    this.rootView = rootView;
    this.packageContainer = packageContainer;
    this.guideLine = guideLine;
    this.checkedIcon = checkedIcon;
    this.labelNumberOfCamera = labelNumberOfCamera;
    this.numberDateStorage = numberDateStorage;
    this.numberOfCamera = numberOfCamera;
    this.packageCode = packageCode;
    this.storageTimeType = storageTimeType;
    this.subTypeValue = subTypeValue;
    this.typePackage = typePackage;
    this.linePackage = linePackage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPackageInSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, but
    // returns the item's own root instead of the parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.item_my_package_in_setting, parent, false);
    // Attaching is done here by hand after inflation, so a non-null parent is needed whenever this
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup reassigns id before searching, so when a lookup returns null and breaks out of the
   * labelled block, id still holds the ID that failed. For example, if only tv_package_code is
   * absent, the first six lookups succeed, the remaining four are never made, and the error names
   * tv_package_code.
   */
  @NonNull
  public static ItemMyPackageInSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_package_container;
      ConstraintLayout packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.tv_label_number_of_camera;
      TextView labelNumberOfCamera = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberOfCamera == null) {
        break missingId;
      }

      id = R.id.tv_number_date_storage;
      TextView numberDateStorage = ViewBindings.findChildViewById(rootView, id);
      if (numberDateStorage == null) {
        break missingId;
      }

      id = R.id.tv_number_of_camera;
      TextView numberOfCamera = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCamera == null) {
        break missingId;
      }

      id = R.id.tv_package_code;
      TextView packageCode = ViewBindings.findChildViewById(rootView, id);
      if (packageCode == null) {
        break missingId;
      }

      id = R.id.tv_storage_time_type;
      TextView storageTimeType = ViewBindings.findChildViewById(rootView, id);
      if (storageTimeType == null) {
        break missingId;
      }

      id = R.id.tv_sub_type_value;
      TextView subTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (subTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_type_package;
      TextView typePackage = ViewBindings.findChildViewById(rootView, id);
      if (typePackage == null) {
        break missingId;
      }

      id = R.id.view_line_package;
      View linePackage = ViewBindings.findChildViewById(rootView, id);
      if (linePackage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new ItemMyPackageInSettingBinding((CardView) rootView, packageContainer, guideLine,
          checkedIcon, labelNumberOfCamera, numberDateStorage, numberOfCamera, packageCode,
          storageTimeType, subTypeValue, typePackage, linePackage);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
