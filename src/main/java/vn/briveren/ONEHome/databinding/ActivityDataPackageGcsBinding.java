/*
 * Binds the views of the activity_data_package_gcs layout, a TabLayout, a toolbar and a ViewPager2
 * under a RelativeLayout root, to final fields. inflate builds the layout and delegates to bind.
 * bind resolves the three children in order and throws on the first one missing. Once all three
 * are found it builds the holder, and getRoot returns the RelativeLayout.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityDataPackageGcsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 dataPackagePager;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final CustomToolbar toolBarDataPackage;

  /**
   * The parameters come as tab layout, toolbar, pager, unlike the field order; bind passes them in
   * this parameter order.
   */
  public ActivityDataPackageGcsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tlIndicator, @NonNull CustomToolbar toolBarDataPackage,
      @NonNull ViewPager2 dataPackagePager) {
    this.rootView = rootView;
    this.dataPackagePager = dataPackagePager;
    this.tlIndicator = tlIndicator;
    this.toolBarDataPackage = toolBarDataPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPackageGcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPackageGcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view after inflation so that bind receives the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_package_gcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPackageGcsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The lookup order is tl_indicator, tool_bar_data_package, vp_data_package, and this order
      // decides which id the exception names when several are missing.
      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.tool_bar_data_package;
      CustomToolbar toolBarDataPackage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDataPackage == null) {
        break missingId;
      }

      id = R.id.vp_data_package;
      // Both the tab indicator and the pager are required, so code that links them can rely on
      // neither being null.
      ViewPager2 dataPackagePager = ViewBindings.findChildViewById(rootView, id);
      if (dataPackagePager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDataPackageGcsBinding((RelativeLayout) rootView, tlIndicator,
          toolBarDataPackage, dataPackagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
