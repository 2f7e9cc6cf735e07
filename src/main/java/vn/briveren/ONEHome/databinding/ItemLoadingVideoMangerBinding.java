/*
 * Binds the item_loading_video_manger layout, which exposes no child views, only its
 * ConstraintLayout root. inflate creates the tree detached, attaches it on request and passes it
 * to bind, which only checks for null and casts.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;

public final class ItemLoadingVideoMangerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLoadingVideoMangerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingVideoMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_loading_video_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingVideoMangerBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail on a null root, and casting null succeeds in Java.
    // Without this check, bind would return a binding whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout; any other view type throws
    // ClassCastException.
    return new ItemLoadingVideoMangerBinding((ConstraintLayout) rootView);
  }
}
