/*
 * Binds a layout whose root is itself a single AppCompatButton. inflate builds it from
 * R.layout.item_empty_scene_switch, and bind casts the root and stores it as both rootView and
 * switchButton. No child lookup happens, so bind never fails for a missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import vn.briveren.ONEHome.R;

public final class ItemEmptySceneSwitchBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton switchButton;

  public ItemEmptySceneSwitchBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_scene_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySceneSwitchBinding bind(@NonNull View rootView) {
    // An explicit null check gives an NPE whose message is "rootView". A root that is not a button
    // instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatButton switchButton = (AppCompatButton) rootView;

    return new ItemEmptySceneSwitchBinding((AppCompatButton) rootView, switchButton);
  }
}
