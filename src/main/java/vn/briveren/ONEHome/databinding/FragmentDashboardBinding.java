/*
 * Binds the dashboard layout, whose RelativeLayout root holds a ViewPager2 for the pages and a
 * TabLayout for the indicator. inflate builds the tree and delegates to bind. bind resolves the
 * pager and then the tab layout by ID, and constructs the binding only if both exist; otherwise it
 * throws with the name of the first absent view. Nothing in this class links the tabs to the
 * pager, so the code using these fields must wire them together.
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

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 pagerDashboard;

  @NonNull
  public final TabLayout tlIndicator;

  public FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 pagerDashboard, @NonNull TabLayout tlIndicator) {
    this.rootView = rootView;
    this.pagerDashboard = pagerDashboard;
    this.tlIndicator = tlIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_dashboard;
      // findChildViewById infers the target type from the assignment. A view with this ID but a
      // different class therefore fails with a ClassCastException rather than returning null.
      ViewPager2 pagerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pagerDashboard == null) {
        break missingId;
      }

      // Checked only after the pager is found, so when both views are missing the error names
      // pager_dashboard.
      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout roots elsewhere, this root must be a RelativeLayout, or the
      // cast throws.
      return new FragmentDashboardBinding((RelativeLayout) rootView, pagerDashboard, tlIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
