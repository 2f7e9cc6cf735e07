/*
 * Binds the item_device_picker_horizontal layout, whose root is a CardView, to typed fields for a
 * check icon, a device icon, a name text and a room text. inflate creates the tree and sends its
 * root to bind, which may also be called directly on a view from that layout. bind throws a
 * NullPointerException naming the first of the four ids it cannot find, so a returned binding
 * always holds all four children.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDevicePickerHorizontalBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roomText;

  public ItemDevicePickerHorizontalBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatImageView deviceIcon,
      @NonNull TextView nameText, @NonNull TextView roomText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.deviceIcon = deviceIcon;
    this.nameText = nameText;
    this.roomText = roomText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePickerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_picker_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePickerHorizontalBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error message after a break names the view that
    // was not found.
    int id;
    missingId: {
      // If iv_check and tv_room were both missing, the message names iv_check, since it is checked
      // first.
      id = R.id.iv_check;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.iv_device;
      AppCompatImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView roomText = ViewBindings.findChildViewById(rootView, id);
      if (roomText == null) {
        break missingId;
      }

      // The only cast of the root happens here, after all four lookups succeed, so a root that is
      // not a CardView fails with ClassCastException rather than the missing-view error.
      return new ItemDevicePickerHorizontalBinding((CardView) rootView, checkIcon, deviceIcon,
          nameText, roomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
