/*
 * Binds the views of the custom_hms_picker layout: a LinearLayout root holding three
 * NumberPickerView wheels and three TextViews. inflate builds the tree and passes its root to
 * bind, which finds each required child by id in a fixed order before constructing the binding.
 * The first missing id ends the search with a NullPointerException naming that id. There is no
 * single-argument inflate, so callers always pass a parent and an attach flag.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import vn.briveren.ONEHome.R;

public final class CustomHmsPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three pickers are views from the numberpickerview library. This binding only holds them
   * and sets no range, value or listener.
   */
  @NonNull
  public final NumberPickerView pickerHours;

  @NonNull
  public final NumberPickerView pickerMinutes;

  @NonNull
  public final NumberPickerView pickerSeconds;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textMinutes;

  @NonNull
  public final TextView textSeconds;

  /**
   * Five of the six view parameters share their type with another parameter (three pickers, three
   * TextViews), so bind must pass them in the declared order.
   */
  public CustomHmsPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView pickerHours, @NonNull NumberPickerView pickerMinutes,
      @NonNull NumberPickerView pickerSeconds, @NonNull TextView textHours,
      @NonNull TextView textMinutes, @NonNull TextView textSeconds) {
    this.rootView = rootView;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
    this.pickerSeconds = pickerSeconds;
    this.textHours = textHours;
    this.textMinutes = textMinutes;
    this.textSeconds = textSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHmsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root for bind. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_hms_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHmsPickerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its id is reported.
    int id;
    // The three pickers are checked before the three labels, and id tracks the current lookup. For
    // example, with pickerSeconds missing, textHours is never searched for and the message names
    // R.id.pickerSeconds.
    missingId: {
      id = R.id.pickerHours;
      NumberPickerView pickerHours = ViewBindings.findChildViewById(rootView, id);
      if (pickerHours == null) {
        break missingId;
      }

      id = R.id.pickerMinutes;
      NumberPickerView pickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutes == null) {
        break missingId;
      }

      id = R.id.pickerSeconds;
      NumberPickerView pickerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (pickerSeconds == null) {
        break missingId;
      }

      id = R.id.textHours;
      TextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.textMinutes;
      TextView textMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textMinutes == null) {
        break missingId;
      }

      id = R.id.textSeconds;
      TextView textSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textSeconds == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws a
      // ClassCastException after the lookups pass.
      return new CustomHmsPickerBinding((LinearLayout) rootView, pickerHours, pickerMinutes,
          pickerSeconds, textHours, textMinutes, textSeconds);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
