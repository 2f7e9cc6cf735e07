/*
 * Binds the item_device_sensor layout into a holder of fourteen final fields. These are the card
 * root, stored as both rootView and rootCard, a container, a frame, five image views including
 * btn_on_off, and five text views for name, room, state, temperature and humidity. inflate builds
 * the layout and defers to bind, which looks up every required child by id. bind builds the holder
 * only if all of them are present, and otherwise throws naming the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceSensorBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Bind assigns the btn_on_off lookup to this AppCompatImageView type, so a view of an unrelated
   * class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnOnOff;

  /**
   * Refers to the same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ConstraintLayout ctlContainerItem;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final AppCompatImageView ivHumidity;

  @NonNull
  public final AppCompatImageView ivTemp;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTemperature;

  public ItemDeviceSensorBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnOnOff,
      @NonNull CardView rootCard, @NonNull ConstraintLayout ctlContainerItem,
      @NonNull FrameLayout frameDown, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDeviceThumb, @NonNull AppCompatImageView ivHumidity,
      @NonNull AppCompatImageView ivTemp, @NonNull TextView tvDeviceName,
      @NonNull TextView tvHumidity, @NonNull TextView tvRoomName, @NonNull TextView tvState,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.rootCard = rootCard;
    this.ctlContainerItem = ctlContainerItem;
    this.frameDown = frameDown;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.ivHumidity = ivHumidity;
    this.ivTemp = ivTemp;
    this.tvDeviceName = tvDeviceName;
    this.tvHumidity = tvHumidity;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attachment gives the root layout params from the parent while
    // still returning the root that bind must receive.
    View root = inflater.inflate(R.layout.item_device_sensor, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSensorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so leaving the block by break keeps the id of the first
    // absent view. With the order below, a layout missing both iv_temp and tv_state reports
    // iv_temp.
    missingId: {
      id = R.id.btn_on_off;
      AppCompatImageView btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException. It runs only after
      // btn_on_off was found, so a missing btn_on_off is reported first.
      CardView rootCard = (CardView) rootView;

      id = R.id.ctl_container_item;
      ConstraintLayout ctlContainerItem = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainerItem == null) {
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

      id = R.id.iv_humidity;
      AppCompatImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      AppCompatImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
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

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded. rootView is cast again here to the
      // same CardView already held in rootCard.
      return new ItemDeviceSensorBinding((CardView) rootView, btnOnOff, rootCard, ctlContainerItem,
          frameDown, ivChecked, ivDeviceThumb, ivHumidity, ivTemp, tvDeviceName, tvHumidity,
          tvRoomName, tvState, tvTemperature);
    }
    // Converting the stored int id to its resource name gives a readable message, e.g. "Missing
    // required view with ID: vn.briveren.ONEHome:id/tv_temperature".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, and only its message identifies which view
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
