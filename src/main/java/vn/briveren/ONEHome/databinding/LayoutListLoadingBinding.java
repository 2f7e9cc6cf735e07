/*
 * Binds a list-loading placeholder whose root is a shimmer layout with no bound children. inflate
 * builds it from its layout and passes it to bind, which only checks and casts the root.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.briveren.ONEHome.R;

public final class LayoutListLoadingBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public LayoutListLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
	}

  @NonNull
  public static LayoutListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
	}

  @NonNull
  public static LayoutListLoadingBinding bind(@NonNull View rootView) {
    // An explicit null check throws a NullPointerException naming the parameter, since no child
    // lookup runs that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with a ClassCastException.
    return new LayoutListLoadingBinding((ShimmerFrameLayout) rootView);
	}
}
