/*
 * Binds the activity_manual_learning_remote layout to typed fields: a ConstraintLayout root
 * holding a CustomToolbar and a ViewPager2. The inflate overloads create the layout detached and
 * pass its root to bind. bind requires both child views and casts the root before it constructs
 * the binding.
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

public final class ActivityManualLearningRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 vpManualRemote;

  public ActivityManualLearningRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager2 vpManualRemote) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpManualRemote = vpManualRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualLearningRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualLearningRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching, if asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manual_learning_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualLearningRemoteBinding bind(@NonNull View rootView) {
    int id;
    // toolbar is checked before vp_manual_remote, so with both missing the exception names
    // toolbar.
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_manual_remote;
      ViewPager2 vpManualRemote = ViewBindings.findChildViewById(rootView, id);
      if (vpManualRemote == null) {
        break missingId;
      }

      // The root cast runs only after both lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityManualLearningRemoteBinding((ConstraintLayout) rootView, toolbar,
          vpManualRemote);
    }
    // id still holds the ID whose lookup failed, rendered as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
