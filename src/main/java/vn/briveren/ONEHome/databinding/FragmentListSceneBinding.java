/*
 * Binds the fragment_list_scene layout: a ConstraintLayout root holding a plain RecyclerView.
 * inflate produces the tree and hands it to bind. bind finds that one list and wraps both views in
 * the holder, or throws naming the list's id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class FragmentListSceneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rcvSceneSwitch;

  public FragmentListSceneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rcvSceneSwitch) {
    this.rootLayout = rootLayout;
    this.rcvSceneSwitch = rcvSceneSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentListSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given, while attaching is handled separately
    // below so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_list_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSceneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // With only rcv_scene_switch to find, a break here can only mean that id was absent, so it is
    // the one reported.
    missingId: {
      id = R.id.rcv_scene_switch;
      RecyclerView rcvSceneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSceneSwitch == null) {
        break missingId;
      }

      // The root is the view passed in, cast to ConstraintLayout, not a searched child.
      return new FragmentListSceneBinding((ConstraintLayout) rootView, rcvSceneSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
