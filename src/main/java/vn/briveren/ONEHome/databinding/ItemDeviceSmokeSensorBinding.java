/*
 * Binds the item_device_smoke_sensor layout into a holder of eleven final fields. These are the
 * card root, stored twice as rootView and rootCard, a btn_on_off image view, a container, a frame,
 * two more image views and four text views including an alert label. inflate builds the layout and
 * defers to bind. bind looks up each child by id in a set order and throws a NullPointerException
 * naming the first one absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceSmokeSensorBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as a plain ImageView, so bind accepts any ImageView under btn_on_off.
   */
  @NonNull
  public final ImageView btnOnOff;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ConstraintLayout ctlDeviceSmoke;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  /**
   * Needs an AppCompatTextView under tv_alert, a narrower type than the other labels. A plain
   * TextView there makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  public ItemDeviceSmokeSensorBinding(@NonNull CardView rootView, @NonNull ImageView btnOnOff,
      @NonNull CardView rootCard, @NonNull ConstraintLayout ctlDeviceSmoke,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDeviceThumb, @NonNull AppCompatTextView tvAlert,
      @NonNull TextView tvDeviceName, @NonNull TextView tvRoomName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.rootCard = rootCard;
    this.ctlDeviceSmoke = ctlDeviceSmoke;
    this.frameDown = frameDown;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvAlert = tvAlert;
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
  public static ItemDeviceSmokeSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent and
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_device_smoke_sensor, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSmokeSensorBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break keeps the first missing view's id. For example,
    // if tv_alert and tv_state are both absent, tv_alert is reported.
    missingId: {
      id = R.id.btn_on_off;
      ImageView btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException. It runs after the
      // btn_on_off check, so a missing btn_on_off is reported first.
      CardView rootCard = (CardView) rootView;

      id = R.id.ctl_device_smoke;
      ConstraintLayout ctlDeviceSmoke = ViewBindings.findChildViewById(rootView, id);
      if (ctlDeviceSmoke == null) {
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

      id = R.id.tv_alert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemDeviceSmokeSensorBinding((CardView) rootView, btnOnOff, rootCard,
          ctlDeviceSmoke, frameDown, ivChecked, ivDeviceThumb, tvAlert, tvDeviceName, tvRoomName,
          tvState);
    }
    // Reached only through a break, this turns the stored numeric id into its resource name so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
