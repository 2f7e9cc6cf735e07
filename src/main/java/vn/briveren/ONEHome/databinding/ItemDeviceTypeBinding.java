/*
 * Binds the item_device_type layout, a CardView holding an image and a text view, to typed fields.
 * inflate creates the view and defers to bind, which finds both children by ID and throws
 * NullPointerException naming the first one that is absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView imageDevice;

  @NonNull
  public final AppCompatTextView tvNameDevice;

  public ItemDeviceTypeBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageDevice,
      @NonNull AppCompatTextView tvNameDevice) {
    this.rootView = rootView;
    this.imageDevice = imageDevice;
    this.tvNameDevice = tvNameDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view takes its layout params from parent but is attached only below, and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to whichever lookup failed, so with both views missing only
    // image_device is named.
    missingId: {
      id = R.id.image_device;
      AppCompatImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.tv_name_device;
      AppCompatTextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDevice == null) {
        break missingId;
      }

      // The root cast runs after the child checks, so a root that is not a CardView fails only
      // here.
      return new ItemDeviceTypeBinding((CardView) rootView, imageDevice, tvNameDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
