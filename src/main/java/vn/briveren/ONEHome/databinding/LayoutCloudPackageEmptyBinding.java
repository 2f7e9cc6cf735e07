/*
 * Binds the view shown when no cloud package is present: a ConstraintLayout root with an icon and
 * two text views. bind finds the three children by ID in order. It either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first ID it could not find.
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

public final class LayoutCloudPackageEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyPackageIcon;

  @NonNull
  public final AppCompatTextView cloudPackageUnregister;

  @NonNull
  public final AppCompatTextView moreInfo;

  public LayoutCloudPackageEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyPackageIcon,
      @NonNull AppCompatTextView cloudPackageUnregister, @NonNull AppCompatTextView moreInfo) {
    this.rootView = rootView;
    this.emptyPackageIcon = emptyPackageIcon;
    this.cloudPackageUnregister = cloudPackageUnregister;
    this.moreInfo = moreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudPackageEmptyBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.iv_empty_package;
      AppCompatImageView emptyPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyPackageIcon == null) {
        break missingId;
      }

      id = R.id.tv_cloud_package_unregister;
      AppCompatTextView cloudPackageUnregister = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackageUnregister == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      AppCompatTextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException.
      return new LayoutCloudPackageEmptyBinding((ConstraintLayout) rootView, emptyPackageIcon,
          cloudPackageUnregister, moreInfo);
    }
    // Example: without tv_more_info, the two earlier lookups pass, id stays at R.id.tv_more_info,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
