/*
 * Binds the item_loading_data_package layout: a NestedScrollView root holding a ShimmerFrameLayout
 * and seven included rows, each exposed through its own LayoutItemLoadingDataPackageBinding.
 * inflate creates the tree detached, optionally attaches it, then calls bind. bind finds each
 * included row by its ID and immediately binds it with LayoutItemLoadingDataPackageBinding.bind,
 * so the nested row's own child checks run as part of this bind. The outer binding is built only
 * after all seven rows and the shimmer layout are found. A missing view here throws a
 * NullPointerException naming its ID, and a failure inside a nested bind propagates from that
 * class.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.briveren.ONEHome.R;

public final class ItemLoadingDataPackageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Fields are nested bindings rather than raw views. Callers reach a row's children as
   * loadingItem0's fields and the row view itself through its getRoot.
   */
  @NonNull
  public final LayoutItemLoadingDataPackageBinding loadingItem0;

  @NonNull
  public final LayoutItemLoadingDataPackageBinding loadingItem1;

  @NonNull
  public final LayoutItemLoadingDataPackageBinding loadingItem2;

  @NonNull
  public final LayoutItemLoadingDataPackageBinding loadingItem3;

  @NonNull
  public final LayoutItemLoadingDataPackageBinding loadingItem4;

  @NonNull
  public final LayoutItemLoadingDataPackageBinding loadingItem5;

  @NonNull
  public final LayoutItemLoadingDataPackageBinding loadingItem6;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ItemLoadingDataPackageBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutItemLoadingDataPackageBinding loadingItem0,
      @NonNull LayoutItemLoadingDataPackageBinding loadingItem1,
      @NonNull LayoutItemLoadingDataPackageBinding loadingItem2,
      @NonNull LayoutItemLoadingDataPackageBinding loadingItem3,
      @NonNull LayoutItemLoadingDataPackageBinding loadingItem4,
      @NonNull LayoutItemLoadingDataPackageBinding loadingItem5,
      @NonNull LayoutItemLoadingDataPackageBinding loadingItem6,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.loadingItem0 = loadingItem0;
    this.loadingItem1 = loadingItem1;
    this.loadingItem2 = loadingItem2;
    this.loadingItem3 = loadingItem3;
    this.loadingItem4 = loadingItem4;
    this.loadingItem5 = loadingItem5;
    this.loadingItem6 = loadingItem6;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without attaching it, so bind always receives the
    // NestedScrollView root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_data_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingDataPackageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id equal to the last ID tried. Any null breaks to the throw with
    // that ID, and the rows and shimmer layout after it are not looked up.
    missingId: {
      id = R.id.loading_item_0;
      // An included row is found by the ID set on its include tag. A row without that ID breaks
      // out here, even if its inner views exist.
      View loadingItem0 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem0 == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found. If row 0's inner layout lacks a required child,
      // that nested bind throws before loading_item_1 is even looked up.
      LayoutItemLoadingDataPackageBinding binding_loadingItem0 = LayoutItemLoadingDataPackageBinding.bind(loadingItem0);

      id = R.id.loading_item_1;
      View loadingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem1 == null) {
        break missingId;
      }
      LayoutItemLoadingDataPackageBinding binding_loadingItem1 = LayoutItemLoadingDataPackageBinding.bind(loadingItem1);

      id = R.id.loading_item_2;
      View loadingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem2 == null) {
        break missingId;
      }
      LayoutItemLoadingDataPackageBinding binding_loadingItem2 = LayoutItemLoadingDataPackageBinding.bind(loadingItem2);

      id = R.id.loading_item_3;
      View loadingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem3 == null) {
        break missingId;
      }
      LayoutItemLoadingDataPackageBinding binding_loadingItem3 = LayoutItemLoadingDataPackageBinding.bind(loadingItem3);

      id = R.id.loading_item_4;
      View loadingItem4 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem4 == null) {
        break missingId;
      }
      LayoutItemLoadingDataPackageBinding binding_loadingItem4 = LayoutItemLoadingDataPackageBinding.bind(loadingItem4);

      id = R.id.loading_item_5;
      View loadingItem5 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem5 == null) {
        break missingId;
      }
      LayoutItemLoadingDataPackageBinding binding_loadingItem5 = LayoutItemLoadingDataPackageBinding.bind(loadingItem5);

      // loading_item_6 is the seventh and last row, numbered from 0. Adding or removing a row in
      // the layout needs a matching field, lookup and constructor argument here.
      id = R.id.loading_item_6;
      View loadingItem6 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem6 == null) {
        break missingId;
      }
      LayoutItemLoadingDataPackageBinding binding_loadingItem6 = LayoutItemLoadingDataPackageBinding.bind(loadingItem6);

      // The shimmer layout is looked up after all rows. If it and a row are both missing, the
      // row's ID is the one reported.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a layout with another top-level type throws
      // ClassCastException here.
      return new ItemLoadingDataPackageBinding((NestedScrollView) rootView, binding_loadingItem0,
          binding_loadingItem1, binding_loadingItem2, binding_loadingItem3, binding_loadingItem4,
          binding_loadingItem5, binding_loadingItem6, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
