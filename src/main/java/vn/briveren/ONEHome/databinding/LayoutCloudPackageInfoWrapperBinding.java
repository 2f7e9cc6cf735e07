/*
 * Binds a NestedScrollView that contains both the empty-package layout and the package-detail
 * layout, each turned into its own binding. bind finds and binds the empty layout first, then the
 * detail layout. As a result, a view missing inside the empty layout is reported before the detail
 * container is checked. Every returned instance holds both child bindings together.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class LayoutCloudPackageInfoWrapperBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LayoutCloudPackageEmptyBinding layoutCloudPackageEmpty;

  @NonNull
  public final LayoutCloudPackageInfoDetailBinding layoutCloudPackageInfoDetail;

  public LayoutCloudPackageInfoWrapperBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutCloudPackageEmptyBinding layoutCloudPackageEmpty,
      @NonNull LayoutCloudPackageInfoDetailBinding layoutCloudPackageInfoDetail) {
    this.rootView = rootView;
    this.layoutCloudPackageEmpty = layoutCloudPackageEmpty;
    this.layoutCloudPackageInfoDetail = layoutCloudPackageInfoDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudPackageInfoWrapperBinding bind(@NonNull View rootView) {
    // Holds the ID of the container being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_cloud_package_empty;
      View layoutCloudPackageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudPackageEmpty == null) {
        break missingId;
      }
      // Can throw its own NullPointerException for a view missing inside the empty layout, such as
      // tv_more_info.
      LayoutCloudPackageEmptyBinding binding_layoutCloudPackageEmpty = LayoutCloudPackageEmptyBinding.bind(layoutCloudPackageEmpty);

      id = R.id.layout_cloud_package_info_detail;
      View layoutCloudPackageInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudPackageInfoDetail == null) {
        break missingId;
      }
      LayoutCloudPackageInfoDetailBinding binding_layoutCloudPackageInfoDetail = LayoutCloudPackageInfoDetailBinding.bind(layoutCloudPackageInfoDetail);

      // Throws ClassCastException if the root is not a NestedScrollView; this is checked only
      // after both children have resolved.
      return new LayoutCloudPackageInfoWrapperBinding((NestedScrollView) rootView,
          binding_layoutCloudPackageEmpty, binding_layoutCloudPackageInfoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
