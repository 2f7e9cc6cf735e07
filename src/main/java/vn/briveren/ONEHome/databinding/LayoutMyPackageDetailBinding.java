/*
 * Binds a NestedScrollView root and seventeen named views beneath it: a button, two LinearLayouts,
 * a plain View, a Guideline, an image view and eleven text views. bind takes a view that is
 * already inflated, looks up each child by id in a fixed order, and stops at the first one
 * missing, throwing an exception that names it. Only after all seventeen are found does it cast
 * the root and construct the binding. The binding's final fields let screen code fill in values
 * without searching the tree again.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutMyPackageDetailBinding implements ViewBinding {
  /**
   * The scrolling container returned by getRoot; the child lookups in bind search beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnDeletePackage;

  @NonNull
  public final LinearLayout clPackageDetail;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerStatus;

  /**
   * A ConstraintLayout Guideline is an invisible positioning aid; it is still required like the
   * others, so a layout without it also fails bind.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivPackageStatus;

  @NonNull
  public final LinearLayout lnPackageName;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvBeginTimeTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvPackageId;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPackageStatus;

  @NonNull
  public final TextView tvStorageTimeTitle;

  @NonNull
  public final TextView tvSubscriptionType;

  @NonNull
  public final TextView tvTimeStorage;

  @NonNull
  public final TextView tvTimeUsedTitle;

  /**
   * The eighteen parameters are in a fixed order that the final call in bind must match exactly;
   * adding a child view means changing the fields, this constructor and that call together.
   */
  public LayoutMyPackageDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnDeletePackage, @NonNull LinearLayout clPackageDetail,
      @NonNull View dividerStatus, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivPackageStatus, @NonNull LinearLayout lnPackageName,
      @NonNull TextView tvBeginTime, @NonNull TextView tvBeginTimeTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTitle, @NonNull TextView tvPackageId,
      @NonNull AppCompatTextView tvPackageName, @NonNull AppCompatTextView tvPackageStatus,
      @NonNull TextView tvStorageTimeTitle, @NonNull TextView tvSubscriptionType,
      @NonNull TextView tvTimeStorage, @NonNull TextView tvTimeUsedTitle) {
    this.rootView = rootView;
    this.btnDeletePackage = btnDeletePackage;
    this.clPackageDetail = clPackageDetail;
    this.dividerStatus = dividerStatus;
    this.guideLine = guideLine;
    this.ivPackageStatus = ivPackageStatus;
    this.lnPackageName = lnPackageName;
    this.tvBeginTime = tvBeginTime;
    this.tvBeginTimeTitle = tvBeginTimeTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvPackageId = tvPackageId;
    this.tvPackageName = tvPackageName;
    this.tvPackageStatus = tvPackageStatus;
    this.tvStorageTimeTitle = tvStorageTimeTitle;
    this.tvSubscriptionType = tvSubscriptionType;
    this.tvTimeStorage = tvTimeStorage;
    this.tvTimeUsedTitle = tvTimeUsedTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPackageDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; every lookup overwrites it before running, so its
    // value at the break is exactly the child that was absent.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so the first missing child in
      // this order is the one reported, even if later ones are also absent.
      id = R.id.btn_delete_package;
      AppCompatButton btnDeletePackage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePackage == null) {
        break missingId;
      }

      id = R.id.cl_package_detail;
      LinearLayout clPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPackageDetail == null) {
        break missingId;
      }

      id = R.id.divider_status;
      // Fetched as View, so a view of any type with this id satisfies the lookup.
      View dividerStatus = ViewBindings.findChildViewById(rootView, id);
      if (dividerStatus == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_package_status;
      AppCompatImageView ivPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageStatus == null) {
        break missingId;
      }

      id = R.id.ln_package_name;
      LinearLayout lnPackageName = ViewBindings.findChildViewById(rootView, id);
      if (lnPackageName == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_begin_time_title;
      TextView tvBeginTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_title;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_id;
      TextView tvPackageId = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageId == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_status;
      AppCompatTextView tvPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStatus == null) {
        break missingId;
      }

      id = R.id.tv_storage_time_title;
      TextView tvStorageTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_type;
      TextView tvSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionType == null) {
        break missingId;
      }

      id = R.id.tv_time_storage;
      TextView tvTimeStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStorage == null) {
        break missingId;
      }

      id = R.id.tv_time_used_title;
      TextView tvTimeUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUsedTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast comes last, after all seventeen lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new LayoutMyPackageDetailBinding((NestedScrollView) rootView, btnDeletePackage,
          clPackageDetail, dividerStatus, guideLine, ivPackageStatus, lnPackageName, tvBeginTime,
          tvBeginTimeTitle, tvEndTime, tvEndTimeTitle, tvPackageId, tvPackageName, tvPackageStatus,
          tvStorageTimeTitle, tvSubscriptionType, tvTimeStorage, tvTimeUsedTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message gives the
    // resource's full name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
