/*
 * Binds the item_room_in_home_details layout, a LinearLayout root holding two text views, to final
 * fields. bind looks up tv_home_number and then tv_name_room and throws an exception naming
 * whichever is missing first; inflate builds the tree and delegates to it.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemRoomInHomeDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHomeNumber;

  @NonNull
  public final TextView tvNameRoom;

  public ItemRoomInHomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvHomeNumber, @NonNull TextView tvNameRoom) {
    this.rootView = rootView;
    this.tvHomeNumber = tvHomeNumber;
    this.tvNameRoom = tvNameRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, so attaching happens solely through the
    // branch below.
    View root = inflater.inflate(R.layout.item_room_in_home_details, parent, false);
    // If this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInHomeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break the message names that exact ID. For
    // example, when only tv_name_room is missing, id is R.id.tv_name_room.
    missingId: {
      id = R.id.tv_home_number;
      AppCompatTextView tvHomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNumber == null) {
        break missingId;
      }

      id = R.id.tv_name_room;
      TextView tvNameRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRoom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
      // both lookups pass.
      return new ItemRoomInHomeDetailsBinding((LinearLayout) rootView, tvHomeNumber, tvNameRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
