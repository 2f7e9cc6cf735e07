/*
 * Binds a package-detail panel rooted at a ConstraintLayout, exposing a status icon and text views
 * for the package ID, name and status. bind resolves those four children by ID in a fixed order
 * and constructs the binding only after every lookup has returned a view, so no field of a
 * returned instance is null. On the first lookup that returns null, control leaves the labeled
 * block and a NullPointerException carrying that view's resource name is thrown.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCloudPackageInfoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView packageStatusIcon;

  /**
   * Text view bound from tv_package_id; this is a view reference, not the package identifier value
   * itself.
   */
  @NonNull
  public final AppCompatTextView packageId;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packageStatus;

  public LayoutCloudPackageInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView packageStatusIcon, @NonNull AppCompatTextView packageId,
      @NonNull AppCompatTextView packageName, @NonNull AppCompatTextView packageStatus) {
    this.rootView = rootView;
    this.packageStatusIcon = packageStatusIcon;
    this.packageId = packageId;
    this.packageName = packageName;
    this.packageStatus = packageStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudPackageInfoDetailBinding bind(@NonNull View rootView) {
    // Carries the last attempted ID out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.iv_package_status;
      AppCompatImageView packageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_package_id;
      AppCompatTextView packageId = ViewBindings.findChildViewById(rootView, id);
      if (packageId == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      AppCompatTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.tv_package_status;
      AppCompatTextView packageStatus = ViewBindings.findChildViewById(rootView, id);
      if (packageStatus == null) {
        break missingId;
      }

      return new LayoutCloudPackageInfoDetailBinding((ConstraintLayout) rootView, packageStatusIcon,
          packageId, packageName, packageStatus);
    }
    // Example: if iv_package_status is missing, no further lookups run and the message names
    // iv_package_status, even when other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
