/*
 * Gives typed access to the two views of the activity_add_ont_mesh layout, a CustomToolbar and a
 * ViewPager2. inflate builds the tree and passes it to bind. bind requires both ids and throws
 * NullPointerException naming the first missing one.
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

public final class ActivityAddOntMeshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolBarMesh;

  @NonNull
  public final ViewPager2 viewPagerAddOntMesh;

  public ActivityAddOntMeshBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolBarMesh, @NonNull ViewPager2 viewPagerAddOntMesh) {
    this.rootView = rootView;
    this.toolBarMesh = toolBarMesh;
    this.viewPagerAddOntMesh = viewPagerAddOntMesh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOntMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOntMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_ont_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after an attach, so a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddOntMeshBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // The toolbar is checked first, so if both views are missing the error names tool_bar_mesh.
    missingId: {
      id = R.id.tool_bar_mesh;
      CustomToolbar toolBarMesh = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMesh == null) {
        break missingId;
      }

      id = R.id.view_pager_add_ont_mesh;
      ViewPager2 viewPagerAddOntMesh = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAddOntMesh == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityAddOntMeshBinding((ConstraintLayout) rootView, toolBarMesh,
          viewPagerAddOntMesh);
    }
    // Converts the int id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
