/*
 * Binds the item_pair_mode layout, whose whole content is one AppCompatTextView, exposing it as
 * both rootView and secondaryView. bind does no child lookups; it rejects a null root and casts
 * the given view.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;

public final class ItemPairModeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView secondaryView;

  /**
   * When the binding is built by bind, both parameters receive the same view.
   */
  public ItemPairModeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView secondaryView) {
    this.rootView = rootView;
    this.secondaryView = secondaryView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pair_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairModeBinding bind(@NonNull View rootView) {
    // Rejects a null root at run time with an explicit NullPointerException, since the annotation
    // alone does not enforce it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    return new ItemPairModeBinding((AppCompatTextView) rootView,
         (AppCompatTextView) rootView);
  }
}
