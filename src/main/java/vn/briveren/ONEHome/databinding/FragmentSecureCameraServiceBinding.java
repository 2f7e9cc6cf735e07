/*
 * Turns the fragment_secure_camera_service layout into one object holding its FrameLayout,
 * Guideline and toolbar alongside the ConstraintLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up the three children by id in a fixed order and
 * calls the constructor. The first missing id ends bind with a NullPointerException naming it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentSecureCameraServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLiveView;

  /**
   * The Guideline is looked up like every other child, so a layout without the guide_lide id fails
   * bind even though this view only positions others.
   */
  @NonNull
  public final Guideline guideLide;

  @NonNull
  public final CustomToolbar toolBar;

  public FragmentSecureCameraServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLiveView, @NonNull Guideline guideLide,
      @NonNull CustomToolbar toolBar) {
    this.rootView = rootView;
    this.flLiveView = flLiveView;
    this.guideLide = guideLide;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecureCameraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecureCameraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_secure_camera_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecureCameraServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the report: with both fl_live_view and tool_bar absent, only fl_live_view is
      // named.
      id = R.id.fl_live_view;
      FrameLayout flLiveView = ViewBindings.findChildViewById(rootView, id);
      if (flLiveView == null) {
        break missingId;
      }

      id = R.id.guide_lide;
      Guideline guideLide = ViewBindings.findChildViewById(rootView, id);
      if (guideLide == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentSecureCameraServiceBinding((ConstraintLayout) rootView, flLiveView,
          guideLide, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
