/*
 * Binds the views of the bottom_sheet_update_onvif_password layout to typed final fields. These
 * are a nested toolbar ConstraintLayout and a RelativeLayout, two CustomEditText fields, a back
 * LinearLayoutCompat, a close image, five text views and a separator view. inflate creates the
 * tree and passes its root to bind. bind looks up all twelve children by id and builds an
 * immutable binding, or throws on the first id it cannot find.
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

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;

public final class BottomSheetUpdateOnvifPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under rootView, found by cl_tool_bar, and a separate object from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView closeSelectRoomButton;

  /**
   * The new and old password fields share the CustomEditText type, so only the argument order in
   * bind keeps each field pointing at the right view.
   */
  @NonNull
  public final CustomEditText newOnvifPasswordEditText;

  @NonNull
  public final CustomEditText oldOnvifPasswordEditText;

  @NonNull
  public final LinearLayoutCompat backLayout;

  @NonNull
  public final RelativeLayout toolbarRelativeLayout;

  @NonNull
  public final AppCompatTextView condition1Text;

  @NonNull
  public final AppCompatTextView condition2Text;

  @NonNull
  public final AppCompatTextView condition3Text;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final AppCompatTextView selectRoomText;

  @NonNull
  public final View separatorView;

  /**
   * The parameter order must match the call in bind. Swapping two arguments of the same type, such
   * as the two password fields or the three condition texts, would still compile but would
   * mislabel the fields.
   */
  public BottomSheetUpdateOnvifPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarLayout, @NonNull AppCompatImageView closeSelectRoomButton,
      @NonNull CustomEditText newOnvifPasswordEditText,
      @NonNull CustomEditText oldOnvifPasswordEditText, @NonNull LinearLayoutCompat backLayout,
      @NonNull RelativeLayout toolbarRelativeLayout, @NonNull AppCompatTextView condition1Text,
      @NonNull AppCompatTextView condition2Text, @NonNull AppCompatTextView condition3Text,
      @NonNull AppCompatTextView saveText, @NonNull AppCompatTextView selectRoomText,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.closeSelectRoomButton = closeSelectRoomButton;
    this.newOnvifPasswordEditText = newOnvifPasswordEditText;
    this.oldOnvifPasswordEditText = oldOnvifPasswordEditText;
    this.backLayout = backLayout;
    this.toolbarRelativeLayout = toolbarRelativeLayout;
    this.condition1Text = condition1Text;
    this.condition2Text = condition2Text;
    this.condition3Text = condition3Text;
    this.saveText = saveText;
    this.selectRoomText = selectRoomText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent serves to size the root's layout params and, if attachToParent is true, as the view it
   * is added to.
   */
  @NonNull
  public static BottomSheetUpdateOnvifPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_update_onvif_password, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateOnvifPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Lookups go in alphabetical order of id name, from cl_tool_bar to view, which decides which
    // id the exception reports when several are missing. For example, if ll_back and tv_save are
    // both absent, ll_back is reported.
    missingId: {
      id = R.id.cl_tool_bar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.close_select_room;
      AppCompatImageView closeSelectRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectRoomButton == null) {
        break missingId;
      }

      id = R.id.edt_new_onvif_password;
      CustomEditText newOnvifPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newOnvifPasswordEditText == null) {
        break missingId;
      }

      id = R.id.edt_old_onvif_password;
      CustomEditText oldOnvifPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldOnvifPasswordEditText == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayoutCompat backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout toolbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_condition_1;
      AppCompatTextView condition1Text = ViewBindings.findChildViewById(rootView, id);
      if (condition1Text == null) {
        break missingId;
      }

      id = R.id.tv_condition_2;
      AppCompatTextView condition2Text = ViewBindings.findChildViewById(rootView, id);
      if (condition2Text == null) {
        break missingId;
      }

      id = R.id.tv_condition_3;
      AppCompatTextView condition3Text = ViewBindings.findChildViewById(rootView, id);
      if (condition3Text == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_select_room;
      AppCompatTextView selectRoomText = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomText == null) {
        break missingId;
      }

      // The separator is bound through the id named view and is held only as a plain View.
      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BottomSheetUpdateOnvifPasswordBinding((ConstraintLayout) rootView, toolbarLayout,
          closeSelectRoomButton, newOnvifPasswordEditText, oldOnvifPasswordEditText, backLayout,
          toolbarRelativeLayout, condition1Text, condition2Text, condition3Text, saveText,
          selectRoomText, separatorView);
    }
    // id still holds the resource id of the lookup that failed, and this resolves it to a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout missing any of these ids fails as soon as bind
    // runs rather than when a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
