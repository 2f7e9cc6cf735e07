/*
 * Binds a card layout whose root is a CardView, exposing a ConstraintLayout container, a
 * FrameLayout, two image views and three text views. inflate creates the root unattached,
 * optionally adds it to the parent, and passes it to bind. bind checks the children in a fixed
 * order and throws on the first one missing.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDevicesOntBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * cardView is the root itself, not a child: bind fills both rootView and cardView from the same
   * cast, so the two fields refer to one object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvState;

  public ItemDevicesOntBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout ctlContainer, @NonNull FrameLayout frameDown,
      @NonNull AppCompatImageView ivChecked, @NonNull AppCompatImageView ivDeviceThumb,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvRoomName,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ctlContainer = ctlContainer;
    this.frameDown = frameDown;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesOntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the card itself; parent, if given, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_devices_ont, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesOntBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // The root is taken by cast with no lookup, so it cannot trigger the missing-view error; a
      // root of another type fails here with ClassCastException instead.
      CardView cardView = (CardView) rootView;

      id = R.id.ctl_container;
      // The order of lookups decides which id is named when several are missing; with both
      // iv_checked and tv_state absent, only iv_checked is reported.
      ConstraintLayout ctlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainer == null) {
        break missingId;
      }

      id = R.id.frameDown;
      FrameLayout frameDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDown == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_device_thumb;
      AppCompatImageView ivDeviceThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceThumb == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The same card instance is passed twice, once for rootView and once for cardView.
      return new ItemDevicesOntBinding((CardView) rootView, cardView, ctlContainer, frameDown,
          ivChecked, ivDeviceThumb, tvDeviceName, tvRoomName, tvState);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view by
    // its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
