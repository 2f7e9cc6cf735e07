/*
 * Binds the item_devices_gateway layout, a CardView holding a container, thumbnail, check mark,
 * power image and text, plus device and room names, to typed fields. inflate creates the view and
 * passes it to bind. bind first takes the root itself as the card view, then finds eight children
 * by ID and fails on the first one absent. The card view is not searched for, so rootView and
 * cardView end up as the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDevicesGatewayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * When built by bind, this is the same instance as rootView, since bind passes the one cast root
   * for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final FrameLayout frameDown;

  @NonNull
  public final ImageView imgOnOffPower;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDeviceThumb;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOnOffPower;

  @NonNull
  public final TextView tvRoomName;

  public ItemDevicesGatewayBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout ctlContainer, @NonNull FrameLayout frameDown,
      @NonNull ImageView imgOnOffPower, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDeviceThumb, @NonNull TextView tvDeviceName,
      @NonNull TextView tvOnOffPower, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ctlContainer = ctlContainer;
    this.frameDown = frameDown;
    this.imgOnOffPower = imgOnOffPower;
    this.ivChecked = ivChecked;
    this.ivDeviceThumb = ivDeviceThumb;
    this.tvDeviceName = tvDeviceName;
    this.tvOnOffPower = tvOnOffPower;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view manually keeps the returned view the item itself,
    // so bind does not receive the parent.
    View root = inflater.inflate(R.layout.item_devices_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesGatewayBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a CardView throws
    // ClassCastException before any missing child is checked.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // Lookups stop at the first missing ID: with img_on_off_power and tv_room_name both absent,
      // the message names img_on_off_power.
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

      id = R.id.img_on_off_power;
      ImageView imgOnOffPower = ViewBindings.findChildViewById(rootView, id);
      if (imgOnOffPower == null) {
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
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_on_off_power;
      TextView tvOnOffPower = ViewBindings.findChildViewById(rootView, id);
      if (tvOnOffPower == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView. The cast here repeats the one made
      // above and cannot fail.
      return new ItemDevicesGatewayBinding((CardView) rootView, cardView, ctlContainer, frameDown,
          imgOnOffPower, ivChecked, ivDeviceThumb, tvDeviceName, tvOnOffPower, tvRoomName);
    }
    // Only the break path reaches this point, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
