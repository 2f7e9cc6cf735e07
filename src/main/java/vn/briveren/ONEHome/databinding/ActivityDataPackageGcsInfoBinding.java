/*
 * Binds the views of the activity_data_package_gcs_info layout to final fields under a
 * ConstraintLayout root. They include two buttons, several section containers, label and value
 * text views, a card, a scroll view and a divider. inflate builds the layout and delegates to
 * bind. bind looks up 28 children by id in a fixed order, throws a NullPointerException naming the
 * first required one missing, and leaves the 8 optional ones as null when they are absent. The
 * resulting holder carries no logic, so all null handling for the optional views falls to the code
 * that reads the fields.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityDataPackageGcsInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelPackage;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final ConstraintLayout clContainerNumberOfDevice;

  @NonNull
  public final ConstraintLayout clContainerPackageStatus;

  /**
   * One of 8 nullable fields; the others are clContainerUsedTimePackage, lnContainer,
   * tvLabelPackageType, tvLabelState, tvLabelUsedTimePackage, tvStateDataPackage and
   * tvUsedTimePackage. bind stores whatever lookup result these ids give without a check.
   */
  @Nullable
  public final ConstraintLayout clContainerPackageType;

  @NonNull
  public final ConstraintLayout clContainerPrice;

  @NonNull
  public final ConstraintLayout clContainerResolution;

  @NonNull
  public final ConstraintLayout clContainerStorageTime;

  @Nullable
  public final ConstraintLayout clContainerUsedTimePackage;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CardView cvContact;

  @Nullable
  public final LinearLayout lnContainer;

  @NonNull
  public final NestedScrollView nesView;

  @NonNull
  public final TextView tvLabelNumberOfDevice;

  /**
   * May be null even though tvPackageType is required: bind checks the value view but not this
   * label.
   */
  @Nullable
  public final TextView tvLabelPackageType;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelResolution;

  @Nullable
  public final TextView tvLabelState;

  @NonNull
  public final TextView tvLabelStorageTime;

  @Nullable
  public final TextView tvLabelUsedTimePackage;

  @NonNull
  public final TextView tvNumberOfDevice;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResolution;

  /**
   * Optional while clContainerPackageStatus is required, so code that fills in the status must
   * test this field rather than assume it exists because the container does.
   */
  @Nullable
  public final TextView tvStateDataPackage;

  @NonNull
  public final TextView tvStorageTime;

  @Nullable
  public final TextView tvUsedTimePackage;

  /**
   * Typed as plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * bind passes all 29 arguments by position, and many neighbouring parameters share the TextView
   * type. A swapped pair would still compile and put text in the wrong view, so keep this list and
   * the call in bind in the same order.
   */
  public ActivityDataPackageGcsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelPackage, @NonNull AppCompatButton btnRegister,
      @NonNull ConstraintLayout clContainerNumberOfDevice,
      @NonNull ConstraintLayout clContainerPackageStatus,
      @Nullable ConstraintLayout clContainerPackageType,
      @NonNull ConstraintLayout clContainerPrice,
      @NonNull ConstraintLayout clContainerResolution,
      @NonNull ConstraintLayout clContainerStorageTime,
      @Nullable ConstraintLayout clContainerUsedTimePackage,
      @NonNull CustomToolbar customToolbar, @NonNull CardView cvContact,
      @Nullable LinearLayout lnContainer, @NonNull NestedScrollView nesView,
      @NonNull TextView tvLabelNumberOfDevice, @Nullable TextView tvLabelPackageType,
      @NonNull TextView tvLabelPrice, @NonNull TextView tvLabelResolution,
      @Nullable TextView tvLabelState, @NonNull TextView tvLabelStorageTime,
      @Nullable TextView tvLabelUsedTimePackage, @NonNull TextView tvNumberOfDevice,
      @NonNull TextView tvPackageType, @NonNull TextView tvPrice, @NonNull TextView tvResolution,
      @Nullable TextView tvStateDataPackage, @NonNull TextView tvStorageTime,
      @Nullable TextView tvUsedTimePackage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancelPackage = btnCancelPackage;
    this.btnRegister = btnRegister;
    this.clContainerNumberOfDevice = clContainerNumberOfDevice;
    this.clContainerPackageStatus = clContainerPackageStatus;
    this.clContainerPackageType = clContainerPackageType;
    this.clContainerPrice = clContainerPrice;
    this.clContainerResolution = clContainerResolution;
    this.clContainerStorageTime = clContainerStorageTime;
    this.clContainerUsedTimePackage = clContainerUsedTimePackage;
    this.customToolbar = customToolbar;
    this.cvContact = cvContact;
    this.lnContainer = lnContainer;
    this.nesView = nesView;
    this.tvLabelNumberOfDevice = tvLabelNumberOfDevice;
    this.tvLabelPackageType = tvLabelPackageType;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelResolution = tvLabelResolution;
    this.tvLabelState = tvLabelState;
    this.tvLabelStorageTime = tvLabelStorageTime;
    this.tvLabelUsedTimePackage = tvLabelUsedTimePackage;
    this.tvNumberOfDevice = tvNumberOfDevice;
    this.tvPackageType = tvPackageType;
    this.tvPrice = tvPrice;
    this.tvResolution = tvResolution;
    this.tvStateDataPackage = tvStateDataPackage;
    this.tvStorageTime = tvStorageTime;
    this.tvUsedTimePackage = tvUsedTimePackage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPackageGcsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPackageGcsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view after inflation so that bind receives the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_package_gcs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPackageGcsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view; optional views may be null.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and the first required id found null ends the block
      // and is the one reported.
      id = R.id.btn_cancel_package;
      AppCompatButton btnCancelPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPackage == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cl_container_number_of_device;
      ConstraintLayout clContainerNumberOfDevice = ViewBindings.findChildViewById(rootView, id);
      if (clContainerNumberOfDevice == null) {
        break missingId;
      }

      id = R.id.cl_container_package_status;
      ConstraintLayout clContainerPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (clContainerPackageStatus == null) {
        break missingId;
      }

      id = R.id.cl_container_package_type;
      // No null check here, so this container may be stored as null.
      ConstraintLayout clContainerPackageType = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_container_price;
      ConstraintLayout clContainerPrice = ViewBindings.findChildViewById(rootView, id);
      if (clContainerPrice == null) {
        break missingId;
      }

      id = R.id.cl_container_resolution;
      ConstraintLayout clContainerResolution = ViewBindings.findChildViewById(rootView, id);
      if (clContainerResolution == null) {
        break missingId;
      }

      id = R.id.cl_container_storage_time;
      ConstraintLayout clContainerStorageTime = ViewBindings.findChildViewById(rootView, id);
      if (clContainerStorageTime == null) {
        break missingId;
      }

      id = R.id.cl_container_used_time_package;
      ConstraintLayout clContainerUsedTimePackage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cv_contact;
      // The lookup returns the expected type through an unchecked cast. If cv_contact is another
      // view class, the assignment throws ClassCastException instead of reporting a missing view.
      CardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.ln_container;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nes_view;
      // The scroll view is required, so its presence is guaranteed once bind returns.
      NestedScrollView nesView = ViewBindings.findChildViewById(rootView, id);
      if (nesView == null) {
        break missingId;
      }

      id = R.id.tv_label_number_of_device;
      TextView tvLabelNumberOfDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNumberOfDevice == null) {
        break missingId;
      }

      id = R.id.tv_label_package_type;
      // Optional lookup: id is reassigned but no break follows, so a later required failure still
      // reports its own id.
      TextView tvLabelPackageType = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_label_price;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_resolution;
      TextView tvLabelResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelResolution == null) {
        break missingId;
      }

      id = R.id.tv_label_state;
      TextView tvLabelState = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_label_storage_time;
      TextView tvLabelStorageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStorageTime == null) {
        break missingId;
      }

      id = R.id.tv_label_used_time_package;
      TextView tvLabelUsedTimePackage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_number_of_device;
      TextView tvNumberOfDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfDevice == null) {
        break missingId;
      }

      id = R.id.tv_package_type;
      // Required, so this value view is never null after bind, even when its label and container
      // are absent.
      TextView tvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_state_data_package;
      // Optional lookup, paired with the optional tvLabelState.
      TextView tvStateDataPackage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_storage_time;
      TextView tvStorageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTime == null) {
        break missingId;
      }

      id = R.id.tv_used_time_package;
      TextView tvUsedTimePackage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_line;
      // The last required check: passing it means all 20 required views were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityDataPackageGcsInfoBinding((ConstraintLayout) rootView, btnCancelPackage,
          btnRegister, clContainerNumberOfDevice, clContainerPackageStatus,
          clContainerPackageType, clContainerPrice, clContainerResolution,
          clContainerStorageTime, clContainerUsedTimePackage, customToolbar, cvContact,
          lnContainer, nesView, tvLabelNumberOfDevice, tvLabelPackageType, tvLabelPrice,
          tvLabelResolution, tvLabelState, tvLabelStorageTime, tvLabelUsedTimePackage,
          tvNumberOfDevice, tvPackageType, tvPrice, tvResolution, tvStateDataPackage,
          tvStorageTime, tvUsedTimePackage, viewLine);
    }
    // Worked case: if nes_view and view_line are both absent, the break at nes_view leaves id as
    // R.id.nes_view, so the message names nes_view and view_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
