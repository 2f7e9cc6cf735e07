/*
 * Binds a small layout made of a ConstraintLayout root holding one image view; inflate builds it
 * detached, adds it to the parent only when asked, and bind resolves the one child.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDotPinCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDot;

  public ItemDotPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDot) {
    this.rootView = rootView;
    this.ivDot = ivDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dot_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotPinCodeBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the missing case throws directly,
    // naming iv_dot's resource in the NullPointerException message.
    int id = R.id.iv_dot;
    AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
    if (ivDot == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException is
    // thrown.
    return new ItemDotPinCodeBinding((ConstraintLayout) rootView, ivDot);
  }
}
