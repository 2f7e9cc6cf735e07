/*
 * Binds the item_device_types_content_detail layout, whose root is a LinearLayoutCompat, to an
 * icon view and two text views. inflate creates the view with layout params from parent and passes
 * it to bind. bind resolves the three children by ID in a fixed order and returns the holder only
 * when all of them exist. A missing child aborts with a NullPointerException whose message carries
 * that child's resource name.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDeviceTypesContentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icDeviceType;

  @NonNull
  public final AppCompatTextView tvConnectionType;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  public ItemDeviceTypesContentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icDeviceType, @NonNull AppCompatTextView tvConnectionType,
      @NonNull AppCompatTextView tvDeviceType) {
    this.rootView = rootView;
    this.icDeviceType = icDeviceType;
    this.tvConnectionType = tvConnectionType;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypesContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then adding afterwards, means bind receives the new view
    // itself as root rather than parent, which the inflater would return if it attached the view.
    View root = inflater.inflate(R.layout.item_device_types_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypesContentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id before searching, which lets the shared error path after the block
      // report the right view.
      id = R.id.ic_device_type;
      AppCompatImageView icDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (icDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_connection_type;
      AppCompatTextView tvConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionType == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // A root of another type passes the lookups and fails at this cast with ClassCastException.
      return new ItemDeviceTypesContentDetailBinding((LinearLayoutCompat) rootView, icDeviceType,
          tvConnectionType, tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
