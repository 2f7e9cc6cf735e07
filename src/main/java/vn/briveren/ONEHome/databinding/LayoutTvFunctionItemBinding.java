/*
 * Binds a single-view layout whose root is an OHIRRemoteButton, exposing that button as both
 * rootView and remoteButton. inflate inflates the layout unattached, adds it only when asked, and
 * then calls bind, which does nothing but a null check and a cast.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;

public final class LayoutTvFunctionItemBinding implements ViewBinding {
  @NonNull
  public final OHIRRemoteButton rootView;

  @NonNull
  public final OHIRRemoteButton remoteButton;

  public LayoutTvFunctionItemBinding(@NonNull OHIRRemoteButton rootView,
      @NonNull OHIRRemoteButton remoteButton) {
    this.rootView = rootView;
    this.remoteButton = remoteButton;
  }

  @Override
  @NonNull
  public OHIRRemoteButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tv_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvFunctionItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // remoteButton is the root itself, not a child. Any other root type throws ClassCastException.
    OHIRRemoteButton remoteButton = (OHIRRemoteButton) rootView;

    return new LayoutTvFunctionItemBinding((OHIRRemoteButton) rootView, remoteButton);
  }
}
