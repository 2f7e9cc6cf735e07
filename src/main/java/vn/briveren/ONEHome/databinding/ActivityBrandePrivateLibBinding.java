/*
 * Holds typed references to the views of the activity_brande_private_lib layout, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind finds six required children by ID and throws
 * at the first one that is absent; otherwise it builds an instance whose fields never change
 * afterwards.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbarIconWithSmallTitle;

public final class ActivityBrandePrivateLibBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, and the value getRoot returns, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final CustomToolbarIconWithSmallTitle toolbar;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvLibrary;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vpLibList;

  public ActivityBrandePrivateLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTab, @NonNull CustomToolbarIconWithSmallTitle toolbar,
      @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvLibrary,
      @NonNull View vLine, @NonNull ViewPager2 vpLibList) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.toolbar = toolbar;
    this.tvBrand = tvBrand;
    this.tvLibrary = tvLibrary;
    this.vLine = vLine;
    this.vpLibList = vpLibList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandePrivateLibBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandePrivateLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the explicit addView below, so both cases go through the same inflation call.
    View root = inflater.inflate(R.layout.activity_brande_private_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandePrivateLibBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's ID is reported.
    int id;
    missingId: {
      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbarIconWithSmallTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvLibrary;
      AppCompatTextView tvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_lib_list;
      ViewPager2 vpLibList = ViewBindings.findChildViewById(rootView, id);
      if (vpLibList == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException instead of producing the missing-view message.
      return new ActivityBrandePrivateLibBinding((ConstraintLayout) rootView, layoutTab, toolbar,
          tvBrand, tvLibrary, vLine, vpLibList);
    }
    // Example: if tvLibrary is absent, id still holds R.id.tvLibrary when the block is left, so
    // its resource name goes into the exception text. The views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
