/*
 * Wraps the views of a cloud-storage panel whose root is a NestedScrollView. It holds direct
 * references to the panel's required children plus a nested binding for the package-info section.
 * bind is the entry point: it looks up each child by ID in a fixed order and hands the info
 * wrapper to LayoutCloudPackageInfoWrapperBinding.bind. Only after all of that does it call the
 * constructor, so every field of a returned instance is non-null. The first absent view stops the
 * process with a NullPointerException naming that view's resource.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCameraLiveviewCloudPackageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cloudStorageLayout;

  @NonNull
  public final AppCompatImageView storageIcon;

  @NonNull
  public final AppCompatImageView dropDownIcon;

  @NonNull
  public final AppCompatImageView pauseStatusIcon;

  /**
   * Not a view but a child binding, built by LayoutCloudPackageInfoWrapperBinding.bind from the
   * view with ID layout_cloud_package_info_wrapper, so its own empty and detail sub-bindings are
   * already resolved.
   */
  @NonNull
  public final LayoutCloudPackageInfoWrapperBinding packageInfoWrapper;

  @NonNull
  public final AppCompatTextView storageText;

  public LayoutCameraLiveviewCloudPackageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cloudStorageLayout, @NonNull AppCompatImageView storageIcon,
      @NonNull AppCompatImageView dropDownIcon, @NonNull AppCompatImageView pauseStatusIcon,
      @NonNull LayoutCloudPackageInfoWrapperBinding packageInfoWrapper,
      @NonNull AppCompatTextView storageText) {
    this.rootView = rootView;
    this.cloudStorageLayout = cloudStorageLayout;
    this.storageIcon = storageIcon;
    this.dropDownIcon = dropDownIcon;
    this.pauseStatusIcon = pauseStatusIcon;
    this.packageInfoWrapper = packageInfoWrapper;
    this.storageText = storageText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraLiveviewCloudPackageBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a break leaves the labeled block, it still holds the
    // ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_cloud_storage;
      ConstraintLayout cloudStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudStorageLayout == null) {
        break missingId;
      }

      id = R.id.iv_cloud_storage;
      AppCompatImageView storageIcon = ViewBindings.findChildViewById(rootView, id);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      AppCompatImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.iv_pause_status;
      AppCompatImageView pauseStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseStatusIcon == null) {
        break missingId;
      }

      id = R.id.layout_cloud_package_info_wrapper;
      View packageInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoWrapper == null) {
        break missingId;
      }
      // Binding the nested layout here can itself throw for a view missing inside it, before
      // tv_storage is even checked.
      LayoutCloudPackageInfoWrapperBinding binding__packageInfoWrapper = LayoutCloudPackageInfoWrapperBinding.bind(packageInfoWrapper);

      id = R.id.tv_storage;
      AppCompatTextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a NestedScrollView; it runs
      // only after all six lookups have succeeded.
      return new LayoutCameraLiveviewCloudPackageBinding((NestedScrollView) rootView,
          cloudStorageLayout, storageIcon, dropDownIcon, pauseStatusIcon, binding__packageInfoWrapper,
          storageText);
    }
    // Reached only through a break. For example, if iv_drop_down is absent, id still equals
    // R.id.iv_drop_down, and getResourceName turns it into the package:id/iv_drop_down form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
