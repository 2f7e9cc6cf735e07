/*
 * Gives typed, final references to the views of a bottom-sheet time picker layout: two number
 * pickers, four text views, a toolbar container, a close control and a plain view. A caller gets
 * an instance in one of two ways: from one of the two inflate methods, which both end in bind, or
 * by calling bind on a root it inflated itself. bind resolves each required child by id in a fixed
 * order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The constructor only stores what bind found.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import vn.briveren.ONEHome.R;

public final class LayoutBottomSheetTimePickerBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills it by casting the given root to ConstraintLayout, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayoutCompat tvExit;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTimePickerTitle;

  @NonNull
  public final View view;

  /**
   * Stores the resolved views without checking them; the non-null guarantee holds because bind
   * calls this only after every lookup has succeeded.
   */
  public LayoutBottomSheetTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull NumberPickerView hourPicker,
      @NonNull NumberPickerView minutePicker, @NonNull RelativeLayout rlToolbar,
      @NonNull LinearLayoutCompat tvExit, @NonNull AppCompatTextView tvHour,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTimePickerTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.rlToolbar = rlToolbar;
    this.tvExit = tvExit;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSave = tvSave;
    this.tvTimePickerTitle = tvTimePickerTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters have no container to resolve against and
   * the view stays detached.
   */
  @NonNull
  public static LayoutBottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested, so the call returns the
    // layout root itself rather than the parent, which is what bind needs; the parent is still
    // used to build layout parameters.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_time_picker, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException from the constructor call if the root is not a ConstraintLayout, but
   * only after all ten child lookups have passed.
   */
  @NonNull
  public static LayoutBottomSheetTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both cl_tool_bar and tv_save are missing, the
      // message names only cl_tool_bar.
      id = R.id.cl_tool_bar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      LinearLayoutCompat tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time_picker_title;
      AppCompatTextView tvTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutBottomSheetTimePickerBinding((ConstraintLayout) rootView, clToolBar,
          hourPicker, minutePicker, rlToolbar, tvExit, tvHour, tvMinute, tvSave, tvTimePickerTitle,
          view);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // to the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
