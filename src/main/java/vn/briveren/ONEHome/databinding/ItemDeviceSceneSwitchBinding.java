/*
 * Binds the views of the item_device_scene_switch layout into one object with final fields: a card
 * root, a constraint barrier, a container, a frame, three image views and three text views.
 * inflate builds the layout and hands the root to bind. bind looks up each required child by id in
 * a fixed order and either builds the object or throws. getRoot returns the same card that
 * rootCard holds.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceSceneSwitchBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   * Changes made through either field affect the one card.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  public ItemDeviceSceneSwitchBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull CardView rootCard, @NonNull ConstraintLayout ctlContainer,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView ivBattery,
      @NonNull AppCompatImageView ivChecked, @NonNull AppCompatImageView ivDeviceThumb,
      @NonNull TextView tvBattery, @NonNull TextView tvDeviceName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rootCard = rootCard;
    this.ctlContainer = ctlContainer;
    this.frameDown = frameDown;
    this.ivBattery = ivBattery;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvBattery = tvBattery;
    this.tvDeviceName = tvDeviceName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the root
    // detached. With true the inflater would return the parent rather than the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.item_device_scene_switch, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSceneSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first view not found. For example, with both tv_device_name and tv_room_name absent, the
    // error names tv_device_name.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root must itself be a CardView or this cast throws ClassCastException. Because the
      // cast comes after the barrier check, a non-card root that also lacks the barrier fails with
      // the missing-id error first.
      CardView rootCard = (CardView) rootView;

      id = R.id.ctl_container;
      ConstraintLayout ctlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainer == null) {
        break missingId;
      }

      id = R.id.frameDown;
      FrameLayout frameDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDown == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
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

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemDeviceSceneSwitchBinding((CardView) rootView, barrier, rootCard, ctlContainer,
          frameDown, ivBattery, ivChecked, ivDeviceThumb, tvBattery, tvDeviceName, tvRoomName);
    }
    // Only a break reaches this line; id still holds the missing view's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
