/*
 * Binds the item_child_sensor_devices_auto layout: a card root holding a divider, an image, a
 * radio button and two text views. inflate creates the layout and passes it to bind, which looks
 * up each child by id in a fixed order. The result is returned only when every child is found;
 * otherwise bind throws with the name of the first missing id.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemChildSensorDevicesAutoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvNameDevice;

  @NonNull
  public final TextView tvStatus;

  public ItemChildSensorDevicesAutoBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView imageDevice, @NonNull RadioButton radioButton,
      @NonNull TextView tvNameDevice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageDevice = imageDevice;
    this.radioButton = radioButton;
    this.tvNameDevice = tvNameDevice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildSensorDevicesAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_child_sensor_devices_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildSensorDevicesAutoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves the failing id in id for the message below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_device;
      ImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // Any RadioButton subclass matches, but a view of another class under this id fails with
      // ClassCastException, not the missing-view error.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_name_device;
      TextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDevice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CardView, even though every
      // child was found.
      return new ItemChildSensorDevicesAutoBinding((CardView) rootView, divider, imageDevice,
          radioButton, tvNameDevice, tvStatus);
    }
    // The message uses the full resource name, for example one ending in id/tv_status when only
    // the status text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
