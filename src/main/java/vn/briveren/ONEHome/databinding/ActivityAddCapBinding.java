/*
 * Binds the activity_add_cap layout to typed view fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up a CustomToolbar and a ViewPager2 by id and
 * wraps them, with the root, in one instance. If either view is absent, bind throws a
 * NullPointerException naming that id, so a caller gets a complete binding or none at all.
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

public final class ActivityAddCapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolBar;

  @NonNull
  public final ViewPager2 vpAddChildMesh;

  public ActivityAddCapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolBar, @NonNull ViewPager2 vpAddChildMesh) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.vpAddChildMesh = vpAddChildMesh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, while
    // parent still supplies layout params. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_cap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCapBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    // Lookup order decides which name is reported: if both views are absent, the message names
    // tool_bar, since it is checked first.
    missingId: {
      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vp_add_child_mesh;
      ViewPager2 vpAddChildMesh = ViewBindings.findChildViewById(rootView, id);
      if (vpAddChildMesh == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ActivityAddCapBinding((ConstraintLayout) rootView, toolBar, vpAddChildMesh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
