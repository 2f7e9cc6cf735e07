/*
 * Binds the item_reset_device_tuya layout, a ConstraintLayout root with three looked-up children,
 * to final typed fields. inflate builds the tree and calls bind, which checks each child in order
 * and throws an exception naming the first missing ID.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemResetDeviceTuyaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than finding a child by ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout rltStep1;

  @NonNull
  public final AppCompatTextView tvContentStep;

  @NonNull
  public final AppCompatTextView tvNumber;

  public ItemResetDeviceTuyaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RelativeLayout rltStep1,
      @NonNull AppCompatTextView tvContentStep, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.layout = layout;
    this.rltStep1 = rltStep1;
    this.tvContentStep = tvContentStep;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResetDeviceTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.item_reset_device_tuya, parent, false);
    // Needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResetDeviceTuyaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked. No break can happen before id is first
      // assigned.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rlt_step_1;
      RelativeLayout rltStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rltStep1 == null) {
        break missingId;
      }

      id = R.id.tv_content_step;
      AppCompatTextView tvContentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStep == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemResetDeviceTuyaBinding((ConstraintLayout) rootView, layout, rltStep1,
          tvContentStep, tvNumber);
    }
    // For example, if rlt_step_1 is found but tv_content_step is not, id holds
    // R.id.tv_content_step and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
