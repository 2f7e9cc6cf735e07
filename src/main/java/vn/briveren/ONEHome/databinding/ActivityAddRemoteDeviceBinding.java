/*
 * Binds the activity_add_remote_device layout: a CustomToolbarIconWithSmallTitle and a ViewPager2,
 * both held in final fields. inflate creates the tree from the layout. bind then finds both ids
 * under the root and returns an instance, or throws NullPointerException with the name of the
 * first id it could not find.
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

public final class ActivityAddRemoteDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  @NonNull
  public final ViewPager2 vpAddRemote;

  public ActivityAddRemoteDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarIconWithSmallTitle toolbar, @NonNull ViewPager2 vpAddRemote) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpAddRemote = vpAddRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for layout params. The
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_remote_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRemoteDeviceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Lookup order is toolbar, then vp_add_remote; a break leaves id on the one that failed, for
    // the message.
    missingId: {
      id = R.id.toolbar;
      // A view with id toolbar but of another class throws ClassCastException at this assignment,
      // not the NullPointerException below.
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_add_remote;
      ViewPager2 vpAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (vpAddRemote == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout.
      return new ActivityAddRemoteDeviceBinding((ConstraintLayout) rootView, toolbar, vpAddRemote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
