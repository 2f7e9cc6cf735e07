/*
 * Binds a live-view layout built from two nested layouts, a TabLayout, its background container
 * and a ViewPager2. bind looks up each child by id. For the two nested layouts it passes the found
 * view to that layout's own bind and keeps the returned binding as the field. Children are checked
 * in a fixed order, and the first missing one, at this level or inside a nested layout, stops
 * binding with a NullPointerException naming its id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;

public final class LayoutCameraLiveViewNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding whose getRoot is the view found under camera_live_view_control; its own fields
   * hold that layout's control image views.
   */
  @NonNull
  public final LayoutCameraLivestreamControlBinding cameraLiveViewControl;

  @NonNull
  public final LayoutCameraLiveviewCloudPackageBinding layoutCloudPackageInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLayoutBackground;

  @NonNull
  public final ViewPager2 vpLiveView;

  public LayoutCameraLiveViewNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCameraLivestreamControlBinding cameraLiveViewControl,
      @NonNull LayoutCameraLiveviewCloudPackageBinding layoutCloudPackageInfo,
      @NonNull TabLayout tabLayout, @NonNull LinearLayoutCompat tabLayoutBackground,
      @NonNull ViewPager2 vpLiveView) {
    this.rootView = rootView;
    this.cameraLiveViewControl = cameraLiveViewControl;
    this.layoutCloudPackageInfo = layoutCloudPackageInfo;
    this.tabLayout = tabLayout;
    this.tabLayoutBackground = tabLayoutBackground;
    this.vpLiveView = vpLiveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout; the cast happens only in the final constructor call,
   * after every lookup.
   */
  @NonNull
  public static LayoutCameraLiveViewNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_live_view_control;
      View cameraLiveViewControl = ViewBindings.findChildViewById(rootView, id);
      if (cameraLiveViewControl == null) {
        break missingId;
      }
      // The inner bind runs before the next lookup, so a view missing inside this nested layout is
      // reported ahead of anything missing later at this level.
      LayoutCameraLivestreamControlBinding binding_cameraLiveViewControl = LayoutCameraLivestreamControlBinding.bind(cameraLiveViewControl);

      id = R.id.layout_cloud_package_info;
      View layoutCloudPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudPackageInfo == null) {
        break missingId;
      }
      // Same pattern as above; this nested binding must be built before tab_layout is checked.
      LayoutCameraLiveviewCloudPackageBinding binding_layoutCloudPackageInfo = LayoutCameraLiveviewCloudPackageBinding.bind(layoutCloudPackageInfo);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_background;
      LinearLayoutCompat tabLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBackground == null) {
        break missingId;
      }

      id = R.id.vp_live_view;
      ViewPager2 vpLiveView = ViewBindings.findChildViewById(rootView, id);
      if (vpLiveView == null) {
        break missingId;
      }

      return new LayoutCameraLiveViewNormalBinding((ConstraintLayout) rootView,
          binding_cameraLiveViewControl, binding_layoutCloudPackageInfo, tabLayout,
          tabLayoutBackground, vpLiveView);
    }
    // Reached only through a break, so id holds the lookup that failed at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
