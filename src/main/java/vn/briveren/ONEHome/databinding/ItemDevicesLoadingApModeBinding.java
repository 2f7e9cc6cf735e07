/*
 * Binds a loading placeholder layout whose root is a NestedScrollView holding seven repeated
 * horizontal loading rows and a ShimmerFrameLayout. inflate builds the layout detached, adds it to
 * the parent only on request, and hands the root to bind. bind looks up each required child in a
 * fixed order, wraps each row in its own LayoutItemLoadingDevicesHorizontalBinding, and constructs
 * this binding only once all eight children are found. Every field is final and set once by the
 * constructor.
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

public final class ItemDevicesLoadingApModeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Each loadingItemN field is a nested binding for one row, not a plain View, so the row's own
   * child views are reached through it.
   */
  @NonNull
  public final LayoutItemLoadingDevicesHorizontalBinding loadingItem0;

  @NonNull
  public final LayoutItemLoadingDevicesHorizontalBinding loadingItem1;

  @NonNull
  public final LayoutItemLoadingDevicesHorizontalBinding loadingItem2;

  @NonNull
  public final LayoutItemLoadingDevicesHorizontalBinding loadingItem3;

  @NonNull
  public final LayoutItemLoadingDevicesHorizontalBinding loadingItem4;

  @NonNull
  public final LayoutItemLoadingDevicesHorizontalBinding loadingItem5;

  @NonNull
  public final LayoutItemLoadingDevicesHorizontalBinding loadingItem6;

  /**
   * Resolved last in bind, after all seven rows, so a layout missing both a row and this view
   * reports the row's id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ItemDevicesLoadingApModeBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutItemLoadingDevicesHorizontalBinding loadingItem0,
      @NonNull LayoutItemLoadingDevicesHorizontalBinding loadingItem1,
      @NonNull LayoutItemLoadingDevicesHorizontalBinding loadingItem2,
      @NonNull LayoutItemLoadingDevicesHorizontalBinding loadingItem3,
      @NonNull LayoutItemLoadingDevicesHorizontalBinding loadingItem4,
      @NonNull LayoutItemLoadingDevicesHorizontalBinding loadingItem5,
      @NonNull LayoutItemLoadingDevicesHorizontalBinding loadingItem6,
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
  public static ItemDevicesLoadingApModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout root itself rather than the
    // parent, and parent only supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_devices_loading_ap_mode, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesLoadingApModeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.loading_item_0;
      // findChildViewById returns null rather than throwing when the id is absent, which lets each
      // step fall through to the single error path after the block.
      View loadingItem0 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem0 == null) {
        break missingId;
      }
      // The row is wrapped right away, before the next lookup, so rows are processed strictly in
      // order 0 to 6.
      LayoutItemLoadingDevicesHorizontalBinding binding_loadingItem0 = LayoutItemLoadingDevicesHorizontalBinding.bind(loadingItem0);

      id = R.id.loading_item_1;
      View loadingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem1 == null) {
        break missingId;
      }
      LayoutItemLoadingDevicesHorizontalBinding binding_loadingItem1 = LayoutItemLoadingDevicesHorizontalBinding.bind(loadingItem1);

      id = R.id.loading_item_2;
      View loadingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem2 == null) {
        break missingId;
      }
      LayoutItemLoadingDevicesHorizontalBinding binding_loadingItem2 = LayoutItemLoadingDevicesHorizontalBinding.bind(loadingItem2);

      id = R.id.loading_item_3;
      View loadingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem3 == null) {
        break missingId;
      }
      LayoutItemLoadingDevicesHorizontalBinding binding_loadingItem3 = LayoutItemLoadingDevicesHorizontalBinding.bind(loadingItem3);

      id = R.id.loading_item_4;
      View loadingItem4 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem4 == null) {
        break missingId;
      }
      LayoutItemLoadingDevicesHorizontalBinding binding_loadingItem4 = LayoutItemLoadingDevicesHorizontalBinding.bind(loadingItem4);

      id = R.id.loading_item_5;
      View loadingItem5 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem5 == null) {
        break missingId;
      }
      LayoutItemLoadingDevicesHorizontalBinding binding_loadingItem5 = LayoutItemLoadingDevicesHorizontalBinding.bind(loadingItem5);

      id = R.id.loading_item_6;
      View loadingItem6 = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem6 == null) {
        break missingId;
      }
      LayoutItemLoadingDevicesHorizontalBinding binding_loadingItem6 = LayoutItemLoadingDevicesHorizontalBinding.bind(loadingItem6);

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // NestedScrollView and throws ClassCastException for any other root type.
      return new ItemDevicesLoadingApModeBinding((NestedScrollView) rootView, binding_loadingItem0,
          binding_loadingItem1, binding_loadingItem2, binding_loadingItem3, binding_loadingItem4,
          binding_loadingItem5, binding_loadingItem6, shimmerLayout);
    }
    // Worked case: if loading_item_3 is absent, rows 0 to 2 are already bound, id still holds
    // R.id.loading_item_3, and getResourceName yields a name of the form package:id/loading_item_3
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
