/*
 * Binds the activity_complete_add_lighting layout and holds its root ConstraintLayout, a toolbar
 * and a ViewPager2. Both inflate methods delegate to bind, which fails with a NullPointerException
 * naming whichever of the two child ids it cannot find first.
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
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityCompleteAddLightingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 addLightingPager;

  /**
   * bind passes in the cast root and both looked-up children; nothing here checks them for null.
   */
  public ActivityCompleteAddLightingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager2 addLightingPager) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.addLightingPager = addLightingPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCompleteAddLightingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteAddLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root. Attaching, when requested, is a separate
    // addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_complete_add_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteAddLightingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // toolbar is looked up first, so if both views are missing the message names the toolbar id.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_complete_add_lighting;
      ViewPager2 addLightingPager = ViewBindings.findChildViewById(rootView, id);
      if (addLightingPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityCompleteAddLightingBinding((ConstraintLayout) rootView, toolbar,
          addLightingPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
