/*
 * Binds the fragment_wifi_mesh_management layout, which holds a tab strip, a custom toolbar and a
 * ViewPager2, to final fields. inflate creates the view tree and delegates to bind. bind looks up
 * all three children by id and builds the object only when every one of them is present.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentWifiMeshManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutWifiManagement;

  @NonNull
  public final CustomToolbar toolBarWifiManagement;

  @NonNull
  public final ViewPager2 vpWifiManagement;

  public FragmentWifiMeshManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutWifiManagement, @NonNull CustomToolbar toolBarWifiManagement,
      @NonNull ViewPager2 vpWifiManagement) {
    this.rootView = rootView;
    this.tabLayoutWifiManagement = tabLayoutWifiManagement;
    this.toolBarWifiManagement = toolBarWifiManagement;
    this.vpWifiManagement = vpWifiManagement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiMeshManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiMeshManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_wifi_mesh_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiMeshManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the first
    // absent view, checked in tab, toolbar, pager order.
    missingId: {
      id = R.id.tab_layout_wifi_management;
      TabLayout tabLayoutWifiManagement = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWifiManagement == null) {
        break missingId;
      }

      id = R.id.tool_bar_wifi_management;
      CustomToolbar toolBarWifiManagement = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWifiManagement == null) {
        break missingId;
      }

      id = R.id.vp_wifi_management;
      ViewPager2 vpWifiManagement = ViewBindings.findChildViewById(rootView, id);
      if (vpWifiManagement == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ConstraintLayout
      // or the cast fails.
      return new FragmentWifiMeshManagementBinding((ConstraintLayout) rootView,
          tabLayoutWifiManagement, toolBarWifiManagement, vpWifiManagement);
    }
    // Turns the numeric id into its resource name so the exception names the missing view; an id
    // unknown to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
