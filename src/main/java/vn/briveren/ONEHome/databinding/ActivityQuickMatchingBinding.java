/*
 * Binds the two child views of the activity_quick_matching layout, a toolbar and a ViewPager2, to
 * final fields. inflate creates the layout, optionally attaches it to a parent and then calls
 * bind, which checks both IDs in order and throws if either one is absent. The root must be a
 * ConstraintLayout because it is cast to one.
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

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityQuickMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  /**
   * Bound from R.id.vp_add_remote, whose name differs from the field name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityQuickMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarIconWithSmallTitle toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the inflater returns the layout root; if attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_quick_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickMatchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so if both views are missing the error names toolbar.
      id = R.id.toolbar;
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_add_remote;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityQuickMatchingBinding((ConstraintLayout) rootView, toolbar, viewPager);
    }
    // Turns the missing numeric ID into its resource name so the exception message can say which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
