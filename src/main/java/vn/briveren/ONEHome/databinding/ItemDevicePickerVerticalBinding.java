/*
 * Binds the item_device_picker_vertical layout, whose root is a CardView, to typed fields for a
 * check icon, a device icon, a name text and a room text. inflate creates the tree and hands the
 * root to bind. bind can also wrap a view inflated elsewhere. bind resolves the four ids in order
 * and throws a NullPointerException naming the first one missing. A returned binding therefore has
 * every field set.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDevicePickerVerticalBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView deviceIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Typed AppCompatTextView, unlike roomText in the horizontal picker. A view at tv_room that is
   * not an AppCompatTextView fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView roomText;

  public ItemDevicePickerVerticalBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatImageView deviceIcon,
      @NonNull TextView nameText, @NonNull AppCompatTextView roomText) {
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
  public static ItemDevicePickerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_picker_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePickerVerticalBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that, after a break, the message is built from the exact id
    // that was absent.
    int id;
    missingId: {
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
      // The generic result of findChildViewById is cast to AppCompatTextView on assignment, so a
      // wrong view class here throws ClassCastException instead of reaching the null check.
      AppCompatTextView roomText = ViewBindings.findChildViewById(rootView, id);
      if (roomText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups pass.
      return new ItemDevicePickerVerticalBinding((CardView) rootView, checkIcon, deviceIcon,
          nameText, roomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
