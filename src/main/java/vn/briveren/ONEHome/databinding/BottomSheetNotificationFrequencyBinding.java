/*
 * Binds the views of the bottom_sheet_notification_frequency layout to typed final fields, so
 * callers can reach them without repeated ID lookups. inflate builds the view tree, attaches it to
 * a parent if asked, and hands the root to bind. bind looks up nine child IDs in a fixed order and
 * builds the object only if every one is found. If an ID is missing, construction stops with a
 * NullPointerException that names it, so a returned binding holds a reference for each child
 * field.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import vn.briveren.ONEHome.R;

public final class BottomSheetNotificationFrequencyBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.cl_tool_bar. The field name and the ID name differ.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatImageView closeSelectRoom;

  @NonNull
  public final LinearLayoutCompat llBack;

  /**
   * The generic return of findChildViewById is cast to NumberPickerView on assignment, so a
   * different widget under notify_frequency fails with ClassCastException, not a null check.
   */
  @NonNull
  public final NumberPickerView notifyFrequency;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelectRoom;

  /**
   * Bound from R.id.view, the last ID that bind checks, so it is reported only after the eight
   * earlier lookups succeed.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores the references and does not check them. bind is the path that makes sure none is null.
   */
  public BottomSheetNotificationFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatImageView closeSelectRoom,
      @NonNull LinearLayoutCompat llBack, @NonNull NumberPickerView notifyFrequency,
      @NonNull RelativeLayout rlToolbar, @NonNull AppCompatTextView tvMinute,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSelectRoom,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.closeSelectRoom = closeSelectRoom;
    this.llBack = llBack;
    this.notifyFrequency = notifyFrequency;
    this.rlToolbar = rlToolbar;
    this.tvMinute = tvMinute;
    this.tvSave = tvSave;
    this.tvSelectRoom = tvSelectRoom;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout params.
   * The root is then added to parent by hand when attachToParent is true, and in that case parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static BottomSheetNotificationFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_notification_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id on the first view
    // that is missing, and the code after this block runs only on that path. Example: if tv_minute
    // is absent, the six lookups before it succeed, id holds R.id.tv_minute, and the exception
    // names tv_minute.
    missingId: {
      id = R.id.cl_tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.close_select_room;
      AppCompatImageView closeSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectRoom == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.notify_frequency;
      NumberPickerView notifyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (notifyFrequency == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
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

      id = R.id.tv_select_room;
      AppCompatTextView tvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoom == null) {
        break missingId;
      }

      id = R.id.view;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new BottomSheetNotificationFrequencyBinding((ConstraintLayout) rootView, toolBar,
          closeSelectRoom, llBack, notifyFrequency, rlToolbar, tvMinute, tvSave, tvSelectRoom,
          viewDivider);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message. It
    // runs only on the failure path, after a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
