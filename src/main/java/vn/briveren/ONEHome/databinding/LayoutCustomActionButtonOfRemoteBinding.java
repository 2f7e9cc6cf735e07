/*
 * Holds the views of a remote-control action row: a custom remote button image, a name text, a
 * right arrow and a custom command-info view. Besides bind, inflate creates the layout from its
 * resource and then passes it to bind. bind finds the four children and throws with the first
 * absent ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton;
import vn.briveren.ONEHome.utils.view.CustomInfoCommandAirCondition;

public final class LayoutCustomActionButtonOfRemoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OHIRRemoteButton btnImage;

  @NonNull
  public final AppCompatTextView btnName;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final CustomInfoCommandAirCondition viewHavCommand;

  public LayoutCustomActionButtonOfRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull OHIRRemoteButton btnImage, @NonNull AppCompatTextView btnName,
      @NonNull AppCompatImageView ivArrowRight,
      @NonNull CustomInfoCommandAirCondition viewHavCommand) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnName = btnName;
    this.ivArrowRight = ivArrowRight;
    this.viewHavCommand = viewHavCommand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomActionButtonOfRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. It also
    // returns the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_custom_action_button_of_remote, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws even though the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomActionButtonOfRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the field order; if btn_image is found but btn_name is not, the message names
    // btn_name.
    missingId: {
      id = R.id.btn_image;
      OHIRRemoteButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_name;
      AppCompatTextView btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.view_hav_command;
      CustomInfoCommandAirCondition viewHavCommand = ViewBindings.findChildViewById(rootView, id);
      if (viewHavCommand == null) {
        break missingId;
      }

      return new LayoutCustomActionButtonOfRemoteBinding((ConstraintLayout) rootView, btnImage,
          btnName, ivArrowRight, viewHavCommand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
