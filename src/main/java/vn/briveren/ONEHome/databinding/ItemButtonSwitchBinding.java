/*
 * Binds the item_button_switch layout, a LinearLayout root with one required RadioButton, so
 * callers reach the button through radioButton after inflate or bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemButtonSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  public ItemButtonSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSwitchBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block. The lookup searches the root's descendants,
    // not the root itself, so the RadioButton must sit below the LinearLayout.
    RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
    if (radioButton == null) {
      // getResourceName converts the id into package:type/name text for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.radio_button)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemButtonSwitchBinding((LinearLayout) rootView, radioButton);
  }
}
